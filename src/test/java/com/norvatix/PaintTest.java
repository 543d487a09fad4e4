/*
 * Tests the paint brush in a fresh level. Clicking the top of asphalt places ROAD_PAINT in the
 * cell above it. Clicking an existing mark, or the asphalt under it, steps DESIGN forward, and
 * sneaking steps ROTATION instead. Side faces, occupied cells and a slope's top give PASS and
 * change nothing. On a client-side level the use still reports SUCCESS, but no block changes.
 */
package com.norvatix;

import static com.norvatix.PaintBlock.DESIGN;
import static com.norvatix.PaintBlock.ROTATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

import org.junit.jupiter.api.Test;

class PaintTest extends ModTest {
    static final Player STANDING = player(65.6, Direction.NORTH);
    /**
     * This player has the same eye height and look as STANDING; only the sneaking flag differs,
     * and that flag makes the brush turn the mark instead of changing its design.
     */
    static final Player SNEAKING = new Player(65.6, Direction.NORTH, true);
    final BlockPos ground = pos(0, 63, 0);
    final BlockPos mark = ground.above();

    InteractionResult brush(Player player, BlockPos clicked, Direction face) {
        // Every call uses the same hit point, the clicked block's top centre, so the tests vary
        // only the face, the player and the clicked block.
        return use(ModItems.PAINT_BRUSH, player, clicked, face, 0.5, clicked.getY() + 1.0, 0.5);
    }

    void paint(BlockState state) {
        // Flag 3 updates neighbours and notifies clients, as set does. This lets a test jump a
        // mark straight to a chosen design or rotation.
        level.setBlock(mark, state, 3);
    }

    @Test
    void brushOnTopOfAsphaltPlacesRoadPaint() {
        set(ground, ModBlocks.ASPHALT);
        assertEquals(InteractionResult.SUCCESS, brush(STANDING, ground, Direction.UP));
        assertEquals(ModBlocks.ROAD_PAINT.defaultBlockState(), at(mark));
        // The mark has no collision shape but a 1-pixel-thick outline over the whole cell.
        assertEquals(Shapes.empty(), at(mark).getCollisionShape(level, mark));
        assertEquals(Block.box(0, 0, 0, 16, 1, 16), at(mark).getShape(level, mark));
    }

    @Test
    void sideFaceHalfSlabOrOccupiedCellPasses() {
        set(ground, ModBlocks.ASPHALT);
        // A side face of asphalt passes even though the cell above it is empty.
        assertEquals(InteractionResult.PASS, brush(STANDING, ground, Direction.NORTH));
        set(mark, ModBlocks.ASPHALT);
        // Once the cell above is filled, a top click passes too.
        assertEquals(InteractionResult.PASS, brush(STANDING, ground, Direction.UP));
        BlockPos slab = pos(2, 63, 0);
        set(slab, ModBlocks.TOKYO_SLOPE);
        // A slope block in its default state is refused as well, and the cell above it stays air.
        assertEquals(InteractionResult.PASS, brush(STANDING, slab, Direction.UP));
        assertTrue(at(slab.above()).isAir());
    }

    @Test
    void brushMovesToTheNextDesignAndWrapsFromArrowHead() {
        set(ground, ModBlocks.ASPHALT);
        set(mark, ModBlocks.ROAD_PAINT);
        // Clicking the mark itself moves DESIGN from the default to CURVE, and clicking the
        // asphalt under it moves on to SMALL_CURVE, so either block in the column reaches the
        // mark.
        assertEquals(InteractionResult.SUCCESS, brush(STANDING, mark, Direction.UP));
        assertEquals(PaintDesign.CURVE, at(mark).getValue(DESIGN));
        brush(STANDING, ground, Direction.UP);
        assertEquals(PaintDesign.SMALL_CURVE, at(mark).getValue(DESIGN));
        // ARROW_HEAD is set directly so that one more brush shows the wrap back to STRAIGHT_LINE.
        paint(at(mark).setValue(DESIGN, PaintDesign.ARROW_HEAD));
        brush(STANDING, mark, Direction.UP);
        assertEquals(PaintDesign.STRAIGHT_LINE, at(mark).getValue(DESIGN));
    }

    @Test
    void sneakingTurnsAQuarterAndWrapsAfterThree() {
        set(mark, ModBlocks.ROAD_PAINT);
        brush(SNEAKING, mark, Direction.UP);
        // The whole-state comparison shows that sneaking turns ROTATION from 0 to 1 and leaves
        // DESIGN at its default.
        assertEquals(ModBlocks.ROAD_PAINT.defaultBlockState().setValue(ROTATION, 1), at(mark));
        // Starting from 3, one more sneaking brush wraps ROTATION to 0.
        paint(at(mark).setValue(ROTATION, 3));
        brush(SNEAKING, mark, Direction.UP);
        assertEquals(0, at(mark).getValue(ROTATION));
    }

    @Test
    void onTheClientNothingChangesButTheUseSucceeds() {
        // This replaces the level made by the field initialiser; true makes it client-side.
        level = new Level(true);
        set(ground, ModBlocks.ASPHALT);
        assertEquals(InteractionResult.SUCCESS, brush(STANDING, ground, Direction.UP));
        assertTrue(at(mark).isAir());
        set(mark, ModBlocks.ROAD_PAINT);
        assertEquals(InteractionResult.SUCCESS, brush(STANDING, mark, Direction.UP));
        // Clicking an existing mark on the client also succeeds, but the mark keeps its default
        // design.
        assertEquals(ModBlocks.ROAD_PAINT.defaultBlockState(), at(mark));
    }
}
