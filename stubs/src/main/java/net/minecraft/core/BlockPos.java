// Stand-in for Minecraft's BlockPos: a cell position, saved through its codec as three ints.
package net.minecraft.core;

import com.mojang.serialization.Codec;

public record BlockPos(int x, int y, int z) {
    /**
     * This codec maps a position straight to an int array, unlike Mojang's Codec, which works
     * through DynamicOps and DataResult.
     */
    public static final Codec<BlockPos> CODEC = new Codec<>() {
        @Override
        public Object encode(BlockPos pos) {
            return new int[]{pos.x, pos.y, pos.z};
        }

        @Override
        public BlockPos decode(Object data) {
            int[] xyz = (int[]) data;
            return new BlockPos(xyz[0], xyz[1], xyz[2]);
        }
    };

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public BlockPos above() {
        return relative(Direction.UP);
    }

    public BlockPos relative(Direction side) {
        return new BlockPos(x + side.getStepX(), y + side.getStepY(), z + side.getStepZ());
    }
}
