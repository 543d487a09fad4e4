/*
 * Builds the river wall geometry at render time from the block state. It draws up to two thin
 * wedges, one for each slot whose HAS_FRONT or HAS_BACK flag is set, each half a block deep and a
 * full block tall. Each wedge face is a vertex table in a north-facing unit frame: the table is
 * shifted along z into its slot, then turned about the vertical axis by rotate, while rotateDir
 * turns the face directions to match. quad writes each face's positions, colour, nominal and cull
 * faces, bakes the single texture onto it and emits it.
 */
package com.norvatix.client;

import com.norvatix.RiverWallBlock;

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

public class RiverWallBakedModel implements BlockStateModel {

    /**
     * Wedge depth along z: before rotation the front wedge spans z 0 to W and the back wedge,
     * offset by W, spans W to 1.
     */
    static final float W = 0.5F;

    private static final float[][] BOTTOM =   { {0,0,0},{1,0,0},{1,0,W},{0,0,W} };
    private static final float[][] FLAT =     { {0,0,0},{0,1,0},{1,1,0},{1,0,0} };
    /**
     * The sloped face runs from the top edge at z=0 down to the floor at z=W.
     */
    private static final float[][] SLOPE =    { {0,1,0},{0,0,W},{1,0,W},{1,1,0} };
    /**
     * The three-point tables are the side triangles at x=0 and x=1.
     */
    private static final float[][] WEST_TRI = { {0,0,0},{0,0,W},{0,1,0} };
    private static final float[][] EAST_TRI = { {1,0,0},{1,1,0},{1,0,W} };

    private final Material.Baked material;

    public RiverWallBakedModel(Material.Baked material) {
        this.material = material;
    }

    @Override
    public void emitQuads(QuadEmitter emitter, BlockAndTintGetter view, BlockPos pos, BlockState state, RandomSource random, Predicate<Direction> cullTest) {
        if (state.getValue(RiverWallBlock.HAS_FRONT)) {
            emitWedge(emitter, state.getValue(RiverWallBlock.FRONT_FACING), 0.0f);
        }
        if (state.getValue(RiverWallBlock.HAS_BACK)) {
            emitWedge(emitter, state.getValue(RiverWallBlock.BACK_FACING), W);
        }
    }

    private void emitWedge(QuadEmitter emitter, Direction facing, float zOff) {
        // Only the front wedge's flat face lies on the block boundary, in the facing side, so only
        // it gets a cull face; the back wedge's flat face sits at z=W, inside the block.
        Direction flatCull = (zOff == 0.0f) ? facing : null;
        quad(emitter, facing, zOff, Direction.DOWN, Direction.DOWN, BOTTOM);
        quad(emitter, facing, zOff, Direction.NORTH, flatCull, FLAT);
        quad(emitter, facing, zOff, Direction.NORTH, null, SLOPE);
        quad(emitter, facing, zOff, Direction.WEST, null, WEST_TRI);
        quad(emitter, facing, zOff, Direction.EAST, null, EAST_TRI);
    }

    private void quad(QuadEmitter emitter, Direction facing, float zOff, Direction nominalRef, Direction cull, float[][] verts) {
        int len = verts.length;
        // Always four vertices: for a three-point table, index 3 reuses vertex 2, giving a
        // degenerate quad.
        for (int i = 0; i < 4; i++) {
            float[] v = verts[Math.min(i, len - 1)];
            // Example: facing EAST maps the north-frame point (0,0,W) to (1-W,0,0), which is
            // (0.5,0,0).
            float[] w = rotate(facing, v[0], v[1], v[2] + zOff);
            emitter.pos(i, w[0], w[1], w[2]);
            // Opaque white leaves the texture colour unchanged.
            emitter.color(i, 0xFFFFFFFF);
        }
        emitter.nominalFace(rotateDir(facing, nominalRef));
        if (cull != null) {
            emitter.cullFace(cull);
        }
        emitter.materialBake(this.material, 4);
        emitter.emit();
    }

    private static float[] rotate(Direction facing, float x, float y, float z) {
        return switch (facing) {
            case SOUTH -> new float[]{1 - x, y, 1 - z};
            case EAST -> new float[]{1 - z, y, x};
            case WEST -> new float[]{z, y, 1 - x};
            default -> new float[]{x, y, z}; // NORTH
        };
    }

    private static Direction rotateDir(Direction facing, @org.jspecify.annotations.Nullable Direction ref) {
        if (ref == null || ref.getAxis().isVertical()) {
            return ref;
        }
        // Quarter turns clockwise that match rotate: EAST is one step, so NORTH becomes EAST, just
        // as rotate sends the z=0 face to x=1. Null and vertical references are returned unchanged
        // above.
        int steps = switch (facing) { case SOUTH -> 2; case EAST -> 1; case WEST -> 3; default -> 0; };
        Direction d = ref;
        for (int i = 0; i < steps; i++) {
            d = d.getClockWise();
        }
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
