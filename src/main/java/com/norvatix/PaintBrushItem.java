/*
 * Handles the paint brush's use on a block. Clicking an existing paint marker, or the top face of
 * a sturdy block with a marker on it, cycles that marker. Clicking the top of a sturdy block with
 * air above places a new ROAD_PAINT. Sneaking switches cycling from design to rotation, and the
 * world changes only on the server.
 */
package com.norvatix;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class PaintBrushItem extends Item {
    public PaintBrushItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos pos = context.getClickedPos();
        BlockState clicked = level.getBlockState(pos);
        Player player = context.getPlayer();
        // A use with no player, where getPlayer returns null, counts as not sneaking.
        boolean shifting = player != null && player.isShiftKeyDown();

        if (clicked.getBlock() instanceof PaintBlock) {
            return updateMarker(level, pos, clicked, shifting);
        }

        if (context.getClickedFace() == Direction.UP
                && clicked.isFaceSturdy(level, pos, Direction.UP)) {
            BlockPos above = pos.above();
            BlockState aboveState = level.getBlockState(above);
            if (aboveState.getBlock() instanceof PaintBlock) {
                return updateMarker(level, above, aboveState, shifting);
            }
            if (aboveState.isAir()) {
                if (!level.isClientSide()) {
                    // Flag 3 notifies neighbours and sends the change to clients.
                    level.setBlock(above, ModBlocks.ROAD_PAINT.defaultBlockState(), 3);
                }
                // The client also returns SUCCESS without changing the world, so both sides agree
                // the use was handled.
                return InteractionResult.SUCCESS;
            }
        }

        // Side faces, non-sturdy tops and occupied spaces above all fall through to PASS, so other
        // handling can run.
        return InteractionResult.PASS;
    }

    private static InteractionResult updateMarker(Level level, BlockPos pos, BlockState state, boolean shifting) {
        if (!level.isClientSide()) {
            // cycle wraps to the first value: rotation 3 becomes 0, and ARROW_HEAD becomes
            // STRAIGHT_LINE.
            BlockState next = shifting
                ? state.cycle(PaintBlock.ROTATION)
                : state.cycle(PaintBlock.DESIGN);
            level.setBlock(pos, next, 3);
        }
        return InteractionResult.SUCCESS;
    }
}
