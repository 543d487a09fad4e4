// Stand-in for Fabric API's FabricBlockEntityTypeBuilder: builds a block entity type bound to its blocks.
package net.fabricmc.fabric.api.object.builder.v1.block.entity;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public final class FabricBlockEntityTypeBuilder<T extends BlockEntity> {
    private final Block[] blocks;

    private FabricBlockEntityTypeBuilder(Block[] blocks) {
        this.blocks = blocks;
    }

    /**
     * The factory is not kept: the blocks' own newBlockEntity creates the entities.
     */
    public static <T extends BlockEntity> FabricBlockEntityTypeBuilder<T> create(Factory<T> factory, Block... blocks) {
        return new FabricBlockEntityTypeBuilder<>(blocks);
    }

    public BlockEntityType<T> build() {
        return new BlockEntityType<>(Set.of(blocks));
    }

    @FunctionalInterface
    public interface Factory<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
