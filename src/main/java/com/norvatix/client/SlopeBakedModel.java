/*
 * Renders a slope block as up to two half-height wedges, one in the lower and one in the upper
 * half of the block. HAS_BOTTOM and HAS_TOP choose which wedges appear, and each wedge has its own
 * facing and inverted flag. Wedge faces are tables in a north-facing frame: quad turns each vertex
 * about the vertical axis, mirrors it within its half when inverted, lifts it by H for the upper
 * slot, then emits it with the single baked texture. rotateDir and flipVertical keep each face's
 * nominal direction in step with those vertex changes.
 */
package com.norvatix.client;

import com.norvatix.SlopeBlock;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class SlopeBakedModel implements BlockStateModel {

    /**
     * Height of one wedge, so the two slots fill y 0 to H and H to 1.
     */
    private static final float H = 0.5F;

    private static final float[][] BOTTOM =   { {0,0,0},{1,0,0},{1,0,1},{0,0,1} };
    private static final float[][] BACK =     { {0,0,0},{0,H,0},{1,H,0},{1,0,0} };
    /**
     * The slope descends from y=H at the back edge z=0 to the floor at z=1; rotation carries the
     * z=0 back face onto the facing side, which is why it is culled toward that side.
     */
    private static final float[][] SLOPE =    { {0,H,0},{0,0,1},{1,0,1},{1,H,0} };
    private static final float[][] WEST_TRI = { {0,0,0},{0,0,1},{0,H,0} };
    private static final float[][] EAST_TRI = { {1,0,0},{1,H,0},{1,0,1} };

    private final Material.Baked material;

    public SlopeBakedModel(Material.Baked material) {
        this.material = material;
    }

    @Override
    public void emitQuads(QuadEmitter emitter, BlockAndTintGetter view, BlockPos pos, BlockState state, RandomSource random, Predicate<Direction> cullTest) {
        if (state.getValue(SlopeBlock.HAS_BOTTOM)) {
            emitWedge(emitter, state.getValue(SlopeBlock.BOTTOM_FACING), false, state.getValue(SlopeBlock.BOTTOM_INVERTED));
        }
        if (state.getValue(SlopeBlock.HAS_TOP)) {
            emitWedge(emitter, state.getValue(SlopeBlock.TOP_FACING), true, state.getValue(SlopeBlock.TOP_INVERTED));
        }
    }

    private void emitWedge(QuadEmitter emitter, Direction facing, boolean topSlot, boolean inverted) {
        Direction back = rotateDir(facing, Direction.NORTH);
        // The bottom table's face reaches the block boundary only in the lower slot when not
        // inverted (y=0, DOWN) or in the upper slot when inverted, where y=0 maps to H-0+H=1 (UP);
        // otherwise it sits at y=H inside the block and gets no cull face.
        Direction flatCull = (!topSlot && !inverted) ? Direction.DOWN
                           : (topSlot && inverted)   ? Direction.UP
                           : null;
        quad(emitter, facing, topSlot, inverted, Direction.DOWN,  flatCull, BOTTOM);
        quad(emitter, facing, topSlot, inverted, Direction.NORTH, back, BACK);
        quad(emitter, facing, topSlot, inverted, Direction.UP,    null, SLOPE);
        quad(emitter, facing, topSlot, inverted, Direction.WEST,  null, WEST_TRI);
        quad(emitter, facing, topSlot, inverted, Direction.EAST,  null, EAST_TRI);
    }

    private void quad(QuadEmitter emitter, Direction facing, boolean topSlot, boolean inverted, Direction nominalRef, Direction cull, float[][] verts) {
        int len = verts.length;
        float[][] world = new float[len][];
        for (int i = 0; i < len; i++) {
            float[] w = rotate(facing, verts[i][0], verts[i][1], verts[i][2]);
            // Mirror within the half-height band, then shift: an inverted top-slot point at y=H
            // ends at H-H+H=H, and one at y=0 ends at 1.
            if (inverted) w[1] = H - w[1];
            if (topSlot)  w[1] += H;
            world[i] = w;
        }
        // Mirroring in y reverses the vertex winding, so the order is reversed to keep the face
        // pointing outward; for a triangle only vertices 0 and 2 swap.
        if (inverted) {
            for (int i = 0; i < len / 2; i++) {
                float[] t = world[i];
                world[i] = world[len - 1 - i];
                world[len - 1 - i] = t;
            }
        }
        // Index 3 reuses the last vertex for the three-point tables, giving a degenerate quad.
        for (int i = 0; i < 4; i++) {
            float[] w = world[Math.min(i, len - 1)];
            emitter.pos(i, w[0], w[1], w[2]);
            emitter.color(i, 0xFFFFFFFF);
        }
        Direction nominal = rotateDir(facing, nominalRef);
        // The vertical mirror turns up-facing faces down and down-facing faces up, so the nominal
        // face flips with it.
        if (inverted) nominal = flipVertical(nominal);
        emitter.nominalFace(nominal);
        if (cull != null) emitter.cullFace(cull);
        emitter.materialBake(this.material, 4);
        emitter.emit();
    }

    private static float[] rotate(Direction facing, float x, float y, float z) {
        return switch (facing) {
            case SOUTH -> new float[]{1 - x, y, 1 - z};
            case EAST  -> new float[]{1 - z, y, x};
            case WEST  -> new float[]{z, y, 1 - x};
            default    -> new float[]{x, y, z}; // NORTH & unused vertical
        };
    }

    private static Direction rotateDir(Direction facing, Direction ref) {
        // ref must be non-null here; vertical references are unaffected by a turn about the
        // vertical axis.
        if (ref.getAxis().isVertical()) return ref;
        int steps = switch (facing) { case SOUTH -> 2; case EAST -> 1; case WEST -> 3; default -> 0; };
        Direction d = ref;
        for (int i = 0; i < steps; i++) d = d.getClockWise();
        return d;
    }

    private static Direction flipVertical(Direction d) {
        if (d == Direction.UP) return Direction.DOWN;
        if (d == Direction.DOWN) return Direction.UP;
        return d;
    }

    @Override
    public void collectParts(RandomSource random, List<BlockStateModelPart> parts) {
        // Geometry is produced by emitQuads.
    }

    @Override
    public Material.Baked particleMaterial() {
        // Particles use the same texture as the faces.
        return material;
    }

    @Override
    public int materialFlags() {
        return 0;
    }
}
