// Stand-in for Minecraft's BlockPlaceContext: picks the clicked cell or its neighbour for a block placement.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos relativePos;
    private boolean replaceClicked = true;

    /**
     * The clicked cell's block is asked with replacingClickedOnBlock() true; when it refuses, the
     * neighbour on the clicked face is the target.
     */
    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getItemInHand(), context.getClickedPos(), context.getClickedFace(), context.getClickLocation());
        this.relativePos = context.getClickedPos().relative(context.getClickedFace());
        this.replaceClicked = getLevel().getBlockState(context.getClickedPos()).canBeReplaced(this);
    }

    @Override
    public BlockPos getClickedPos() {
        return replaceClicked ? super.getClickedPos() : relativePos;
    }

    public boolean canPlace() {
        return replaceClicked || getLevel().getBlockState(getClickedPos()).canBeReplaced(this);
    }

    public boolean replacingClickedOnBlock() {
        return replaceClicked;
    }
}
