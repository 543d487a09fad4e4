// Stand-in for Minecraft's BlockEntityType: the blocks whose cells may carry this kind of block entity.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(Set<Block> validBlocks) {
    public boolean isValid(BlockState state) {
        return validBlocks.contains(state.getBlock());
    }
}
