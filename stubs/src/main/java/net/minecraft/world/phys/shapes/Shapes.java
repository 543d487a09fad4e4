// Stand-in for Minecraft's Shapes: builds voxel shapes.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

public final class Shapes {
    private static final VoxelShape BLOCK = box(0, 0, 0, 1, 1, 1);
    private static final VoxelShape EMPTY = new VoxelShape(new BitSet());

    private Shapes() {
    }

    public static VoxelShape block() {
        return BLOCK;
    }

    public static VoxelShape empty() {
        return EMPTY;
    }

    /**
     * Takes fractions of the cell, 0 to 1, rounded to whole voxels.
     */
    public static VoxelShape box(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Rounds to sixteenths and yields an empty shape when a min exceeds its max; Minecraft
        // keeps exact bounds and throws then.
        BitSet voxels = new BitSet();
        for (long x = Math.round(minX * 16); x < Math.round(maxX * 16); x++) {
            for (long y = Math.round(minY * 16); y < Math.round(maxY * 16); y++) {
                for (long z = Math.round(minZ * 16); z < Math.round(maxZ * 16); z++) {
                    voxels.set(VoxelShape.index((int) x, (int) y, (int) z));
                }
            }
        }
        return new VoxelShape(voxels);
    }

    public static VoxelShape or(VoxelShape first, VoxelShape... others) {
        BitSet voxels = (BitSet) first.voxels().clone();
        for (VoxelShape other : others) {
            voxels.or(other.voxels());
        }
        return new VoxelShape(voxels);
    }
}
