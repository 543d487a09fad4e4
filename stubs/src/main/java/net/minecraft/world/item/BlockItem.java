// Stand-in for Minecraft's BlockItem: places its block as the game does.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    /**
     * Places into the clicked cell when it can be replaced, else into the neighbour on the clicked
     * face when that one can.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPlaceContext placeContext = new BlockPlaceContext(context);
        if (!placeContext.canPlace()) return InteractionResult.FAIL;
        BlockState state = block.getStateForPlacement(placeContext);
        if (state == null) return InteractionResult.FAIL;
        placeContext.getLevel().setBlock(placeContext.getClickedPos(), state, 11);
        return InteractionResult.SUCCESS;
    }
}
