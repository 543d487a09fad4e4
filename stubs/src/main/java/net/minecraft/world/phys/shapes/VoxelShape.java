// Stand-in for Minecraft's VoxelShape: the filled sixteenth-of-a-block voxels of one cell.
package net.minecraft.world.phys.shapes;

import java.util.BitSet;

import net.minecraft.core.Direction;

public record VoxelShape(BitSet voxels) {
    static int index(int x, int y, int z) {
        return (x * 16 + y) * 16 + z;
    }

    /**
     * Whether the shape fills the whole face of the cell on that side.
     */
    public boolean isFaceFull(Direction side) {
        int axis = side.getAxis().ordinal();
        int[] xyz = new int[3];
        xyz[axis] = side.getStepX() + side.getStepY() + side.getStepZ() > 0 ? 15 : 0;
        for (int i = 0; i < 256; i++) {
            xyz[(axis + 1) % 3] = i % 16;
            xyz[(axis + 2) % 3] = i / 16;
            if (!voxels.get(index(xyz[0], xyz[1], xyz[2]))) return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "VoxelShape[" + voxels.cardinality() + " voxels]";
    }
}
