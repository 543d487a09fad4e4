/*
 * Tests the river wall, whose cell holds up to two halves, front and back, each with its own
 * facing. Placement picks the half from the clicked face and the look, or from where the click
 * lands on a top face. A second wall merges into the empty half, while a filled half or a full
 * cell refuses. The tests also check each half's outline and the baked quads of a lone half.
 */
package com.norvatix;

import static com.norvatix.RiverWallBlock.BACK_FACING;
import static com.norvatix.RiverWallBlock.FRONT_FACING;
import static com.norvatix.RiverWallBlock.HAS_BACK;
import static com.norvatix.RiverWallBlock.HAS_FRONT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.Test;

class RiverWallTest extends ModTest {
    static final Block WALL = ModBlocks.RIVER_WALL;

    /**
     * This clicks the top of the asphalt under the cell at x offset 0.5 and the given z offset
     * within the cell.
     */
    BlockState placeOnTop(BlockPos cell, Direction facing, double hitZ) {
        return placeOnFloor(WALL, player(65.6, facing), cell, 0.5, hitZ);
    }

    @Test
    void halfComesFromTheClickedFaceOrTheHitOffset() {
        BlockPos cell = pos(0, 64, 0);
        set(cell.relative(Direction.SOUTH), ModBlocks.ASPHALT);
        // Looking NORTH at the north face of the block to the south fills the front half.
        use(WALL, player(65.6, Direction.NORTH), cell.relative(Direction.SOUTH), Direction.NORTH, 0.5, 64.5, 1.0);
        assertTrue(at(cell).getValue(HAS_FRONT));
        BlockPos other = pos(3, 64, 0);
        set(other.relative(Direction.SOUTH), ModBlocks.ASPHALT);
        // The same side click while looking SOUTH fills the back half instead.
        use(WALL, player(65.6, Direction.SOUTH), other.relative(Direction.SOUTH), Direction.NORTH, 3.5, 64.5, 1.0);
        assertTrue(at(other).getValue(HAS_BACK));

        // On a top click with a north look, z offset 0.2 gives the front half and 0.5 gives the
        // back, so the exact middle falls to the back. With a south look, 0.5 gives the front.
        assertTrue(placeOnTop(pos(6, 64, 0), Direction.NORTH, 0.2).getValue(HAS_FRONT));
        assertTrue(placeOnTop(pos(9, 64, 0), Direction.NORTH, 0.5).getValue(HAS_BACK));
        assertTrue(placeOnTop(pos(12, 64, 0), Direction.SOUTH, 0.5).getValue(HAS_FRONT));
    }

    @Test
    void clickingTheFilledHalfRefusesTheEmptyHalfMergesTheFullCellRefuses() {
        BlockPos cell = pos(0, 64, 0);
        BlockState front = placeOnTop(cell, Direction.NORTH, 0.2);
        // The front half was placed at z 0.2 with a NORTH look. A top click at x offset 0.7 with
        // an EAST look lands on the filled half and leaves the state unchanged.
        use(WALL, player(65.6, Direction.EAST), cell, Direction.UP, 0.7, 65.0, 0.5);
        assertEquals(front, at(cell));
        // At x offset 0.2 the click reaches the empty half. It becomes the back half facing EAST,
        // the front keeps NORTH, and together they fill the whole cube outline.
        use(WALL, player(65.6, Direction.EAST), cell, Direction.UP, 0.2, 65.0, 0.5);
        BlockState full = at(cell);
        assertTrue(full.getValue(HAS_FRONT) && full.getValue(HAS_BACK));
        assertEquals(Direction.NORTH, full.getValue(FRONT_FACING));
        assertEquals(Direction.EAST, full.getValue(BACK_FACING));
        assertEquals(Shapes.block(), full.getShape(level, cell));

        // Once both halves are present, the same click is refused.
        use(WALL, player(65.6, Direction.EAST), cell, Direction.UP, 0.7, 65.0, 0.5);
        assertEquals(full, at(cell));
    }

    @Test
    void eachHalfTakesItsSideOfTheFacing() {
        BlockState front = WALL.defaultBlockState().setValue(FRONT_FACING, Direction.EAST);
        // A front half facing EAST takes x from 8 to 16, and a back half with the same facing
        // takes x from 0 to 8, so the two halves of one facing fill opposite sides of the cell.
        assertEquals(Block.box(8, 0, 0, 16, 16, 16), front.getShape(level, pos(0, 0, 0)));
        BlockState back = front.setValue(HAS_FRONT, false).setValue(HAS_BACK, true).setValue(BACK_FACING, Direction.EAST);
        assertEquals(Block.box(0, 0, 0, 8, 16, 16), back.getShape(level, pos(0, 0, 0)));
    }

    /**
     * The quad that lies wholly in the plane where that coordinate has that value.
     */
    static QuadEmitter.Quad inPlane(List<QuadEmitter.Quad> quads, int axis, float value) {
        // Floats are compared exactly, which matches planes at values such as 0 or 0.5 that a
        // float holds exactly. orElseThrow fails the test when no quad lies in that plane.
        return quads.stream()
            .filter(quad -> List.of(quad.vertices()).stream().allMatch(vertex -> vertex[axis] == value))
            .findFirst().orElseThrow();
    }

    @Test
    void bakedWedgesCullOnlyTheFrontFlatFace() {
        BlockState back = WALL.defaultBlockState().setValue(HAS_FRONT, false).setValue(HAS_BACK, true);
        List<QuadEmitter.Quad> quads = quads(back);
        // Axis 2 is z: every vertex of a lone back half, with the default facings, must lie
        // between z 0.5 and 1.
        for (QuadEmitter.Quad quad : quads) {
            for (float[] vertex : quad.vertices()) {
                assertTrue(vertex[2] >= 0.5f && vertex[2] <= 1f, "back wedge vertex z " + vertex[2]);
            }
        }
        // The flat face in the z 0.5 plane lies inside the cell, so it carries no cull face.
        assertNull(inPlane(quads, 2, 0.5f).cullFace());

        BlockState front = WALL.defaultBlockState().setValue(FRONT_FACING, Direction.WEST);
        // Axis 0 is x: a front half facing WEST has its flat face at x 0, the cell's west side,
        // and that face culls against WEST.
        assertEquals(Direction.WEST, inPlane(quads(front), 0, 0f).cullFace());
    }
}
