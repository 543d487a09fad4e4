/*
 * Tests the slope block, whose cell holds a bottom wedge and a top wedge, each with a facing and
 * an inverted flag. The clicked face and the hit height choose the half, the player's look gives
 * the facing, and an eye below the cell's middle sets the inverted flag. A second slope merges
 * into the empty half, while a full cell or a filled half refuses. The last test reads the baked
 * model of a merged cell.
 */
package com.norvatix;

import static com.norvatix.SlopeBlock.BOTTOM_FACING;
import static com.norvatix.SlopeBlock.BOTTOM_INVERTED;
import static com.norvatix.SlopeBlock.HAS_BOTTOM;
import static com.norvatix.SlopeBlock.HAS_TOP;
import static com.norvatix.SlopeBlock.TOP_FACING;
import static com.norvatix.SlopeBlock.TOP_INVERTED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.Test;

class SlopeTest extends ModTest {
    static final Block SLOPE = ModBlocks.TOKYO_SLOPE;
    final BlockPos cell = pos(0, 64, 0);

    /**
     * Places a slope into the cell by clicking the side of a block south of it at that height.
     */
    BlockState placeFromSide(BlockPos cell, double hitY) {
        // The hit z is the wall's own z, which is the plane of its north face, and hitY sets the
        // height on that face.
        BlockPos wall = cell.relative(Direction.SOUTH);
        set(wall, ModBlocks.ASPHALT);
        use(SLOPE, player(65.6, Direction.NORTH), wall, Direction.NORTH, cell.getX() + 0.5, hitY, wall.getZ());
        return at(cell);
    }

    @Test
    void topFacePlacesTheLowerHalfFacingThePlayer() {
        // A top click with an EAST look gives a bottom wedge facing EAST, the look itself rather
        // than its opposite. The eye at 65.6 is above the middle, so the wedge is not inverted,
        // and its outline is the lower 8 pixels.
        BlockState state = placeOnFloor(SLOPE, player(65.6, Direction.EAST), cell, 0.5, 0.5);
        assertTrue(state.getValue(HAS_BOTTOM));
        assertFalse(state.getValue(HAS_TOP));
        assertEquals(Direction.EAST, state.getValue(BOTTOM_FACING));
        assertFalse(state.getValue(BOTTOM_INVERTED));
        assertEquals(Block.box(0, 0, 0, 16, 8, 16), state.getShape(level, cell));
    }

    @Test
    void bottomFaceAndSideAboveHalfPlaceTheUpperHalf() {
        set(cell.above(), ModBlocks.ASPHALT);
        // Clicking the underside of the block above puts the top wedge into the cell.
        use(SLOPE, player(65.6, Direction.NORTH), cell.above(), Direction.DOWN, 0.5, 65.0, 0.5);
        assertTrue(at(cell).getValue(HAS_TOP));
        assertFalse(at(cell).getValue(HAS_BOTTOM));
        // A side click at 64.6, which is 0.6 of the way up the cell, gives the top half.
        assertTrue(placeFromSide(pos(3, 64, 0), 64.6).getValue(HAS_TOP));
    }

    @Test
    void sideClickAtExactlyHalfPlacesTheLowerHalf() {
        // Hit y 64.5 is exactly the middle and still gives the lower half, so only hits strictly
        // above the middle choose the top.
        assertTrue(placeFromSide(cell, 64.5).getValue(HAS_BOTTOM));
        assertFalse(at(cell).getValue(HAS_TOP));
    }

    @Test
    void eyeBelowTheMiddleInvertsAndNoPlayerNever() {
        // An eye at 64.3 is below the cell's middle at 64.5, so the bottom wedge is inverted. With
        // no player at all, the flag stays false.
        assertTrue(placeOnFloor(SLOPE, player(64.3, Direction.NORTH), cell, 0.5, 0.5).getValue(BOTTOM_INVERTED));
        assertFalse(placeOnFloor(SLOPE, null, pos(5, 64, 0), 0.5, 0.5).getValue(BOTTOM_INVERTED));
    }

    @Test
    void secondSlopeOnTheEmptyHalfMergesThenTheFullCellRefuses() {
        placeOnFloor(SLOPE, player(65.6, Direction.NORTH), cell, 0.5, 0.5);
        // The first slope is the bottom wedge facing NORTH. This click, at y 64.5 on that wedge's
        // top with a WEST look and the eye at 64.3, fills the top half facing WEST and inverted.
        use(SLOPE, player(64.3, Direction.WEST), cell, Direction.UP, 0.5, 64.5, 0.5);
        BlockState merged = at(cell);
        assertTrue(merged.getValue(HAS_BOTTOM) && merged.getValue(HAS_TOP));
        assertEquals(Direction.NORTH, merged.getValue(BOTTOM_FACING));
        assertEquals(Direction.WEST, merged.getValue(TOP_FACING));
        assertTrue(merged.getValue(TOP_INVERTED));
        assertEquals(Shapes.block(), merged.getShape(level, cell));

        // A side click at 64.7, which would choose the top half, is refused once both halves are
        // filled.
        use(SLOPE, player(65.6, Direction.EAST), cell, Direction.NORTH, 0.5, 64.7, 0.0);
        assertEquals(merged, at(cell));
    }

    @Test
    void clickingTheFilledHalfOrWithAnotherItemRefuses() {
        BlockState lower = placeFromSide(cell, 64.2);
        // The lower half was placed at 64.2. A north-face click at 64.3 lands on that filled half
        // and changes nothing.
        use(SLOPE, player(65.6, Direction.NORTH), cell, Direction.NORTH, 0.5, 64.3, 0.0);
        assertEquals(lower, at(cell));
        // A river wall clicked on the slope's top is refused too, and the slope stays as it was.
        use(ModBlocks.RIVER_WALL, player(65.6, Direction.NORTH), cell, Direction.UP, 0.5, 64.5, 0.5);
        assertEquals(lower, at(cell));
    }

    @Test
    void bakedModelDrawsBothWedgesOfAMergedCell() {
        BlockState state = SLOPE.defaultBlockState().setValue(BOTTOM_FACING, Direction.EAST)
            .setValue(HAS_TOP, true).setValue(TOP_INVERTED, true);
        List<QuadEmitter.Quad> quads = quads(state);
        // The merged state has a bottom wedge facing EAST and an inverted top wedge. Its model
        // gives 10 quads, five for each wedge, with the bottom wedge's quads first.
        assertEquals(10, quads.size());

        List<QuadEmitter.Quad> bottom = quads.subList(0, 5);
        // The bottom wedge's base culls DOWN, and its face on the EAST side culls EAST.
        assertTrue(bottom.stream().anyMatch(quad -> quad.cullFace() == Direction.DOWN && quad.nominalFace() == Direction.DOWN));
        assertTrue(bottom.stream().anyMatch(quad -> quad.cullFace() == Direction.EAST && quad.nominalFace() == Direction.EAST));

        List<QuadEmitter.Quad> top = quads.subList(5, 10);
        for (QuadEmitter.Quad quad : top) {
            for (float[] vertex : quad.vertices()) {
                // Every vertex of the top wedge lies between y 0.5 and 1, and one of its faces
                // culls UP.
                assertTrue(vertex[1] >= 0.5f && vertex[1] <= 1f, "top wedge vertex y " + vertex[1]);
            }
        }
        assertTrue(top.stream().anyMatch(quad -> quad.cullFace() == Direction.UP && quad.nominalFace() == Direction.UP));
    }
}
