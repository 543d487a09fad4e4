/*
 * Tests that facing blocks take the side opposite the player's look when placed, and that each
 * gives the outline expected for that facing. Each check empties one cell, sets asphalt under it,
 * places the block from above through ModTest.placeOnFloor, and reads the shape and FACING back
 * from the level. Every call reuses the same cell, so a later placement in a test replaces the
 * earlier one.
 */
package com.norvatix;

import static net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.jupiter.api.Test;

class FacingBlocksTest extends ModTest {
    final BlockPos cell = pos(0, 64, 0);

    /**
     * Places the block into the emptied cell on a floor by a player looking that way, and gives its
     * outline there.
     */
    VoxelShape place(Block block, Direction looking) {
        set(cell, Blocks.AIR);
        // The click hits the cell's bottom centre, at x 0.5, y 64 and z 0.5, with the eye at 65.6;
        // only the look direction changes between calls.
        return placeOnFloor(block, player(65.6, looking), cell, 0.5, 0.5).getShape(level, cell);
    }

    @Test
    void sidewalkFacesBackTowardThePlayer() {
        assertEquals(Shapes.block(), place(ModBlocks.SIDEWALK, Direction.NORTH));
        // A full-cube outline cannot show the facing, so FACING is read directly: looking NORTH
        // must give SOUTH.
        assertEquals(Direction.SOUTH, at(cell).getValue(FACING));
    }

    @Test
    void guardrailsTakeTheirOwnShapeForTheirFacing() {
        Map<Block, VoxelShape[]> shapes = Map.of(
            ModBlocks.GUARDRAIL, GuardrailBlock.STRAIGHT_SHAPES,
            ModBlocks.GUARDRAIL_INNER_CORNER, GuardrailBlock.INNER_SHAPES,
            ModBlocks.GUARDRAIL_OUTER_CORNER, GuardrailBlock.OUTER_SHAPES);
        shapes.forEach((block, array) -> {
            // Looking WEST gives FACING EAST, which the test expects at index 1, and looking NORTH
            // gives SOUTH at index 2. assertSame demands the very array element, not just an equal
            // shape.
            assertSame(array[1], place(block, Direction.WEST), block.toString());
            assertEquals(Direction.EAST, at(cell).getValue(FACING));
            assertSame(array[2], place(block, Direction.NORTH), block.toString());
        });
    }

    @Test
    void postsFencesAndBoxesHaveTheirOutlines() {
        VoxelShape post = Block.box(6, 0, 6, 10, 16, 10);
        assertEquals(post, place(ModBlocks.POLE, Direction.NORTH));
        assertEquals(post, place(ModBlocks.CROSSING_POLE, Direction.WEST));
        // A west look gives FACING EAST and the panel with x from 7 to 9. An east look, giving
        // WEST, must yield the same panel, while a north look gives the panel that runs along x.
        assertEquals(Block.box(7, 0, 0, 9, 16, 16), place(ModBlocks.CROSSING_FENCE, Direction.WEST));
        assertEquals(Direction.EAST, at(cell).getValue(FACING));
        assertEquals(Block.box(7, 0, 0, 9, 16, 16), place(ModBlocks.CROSSING_FENCE, Direction.EAST));
        assertEquals(Block.box(0, 0, 7, 16, 16, 9), place(ModBlocks.CROSSING_FENCE, Direction.NORTH));
        // TRAIN_LIGHT is expected to have the 3 to 13 box.
        assertEquals(Block.box(3, 0, 3, 13, 16, 13), place(ModBlocks.TRAIN_LIGHT, Direction.EAST));
    }
}
