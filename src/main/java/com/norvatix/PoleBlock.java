/*
 * A post block whose per-placement data lives in a block entity rather than in state properties.
 * newBlockEntity gives each placed pole its own UtilityPoleBlockEntity at that position, and the
 * outline is one fixed shape.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A utility pole. Each placed pole carries a UtilityPoleBlockEntity with its connection list.
 */
public class PoleBlock extends BaseEntityBlock {
    public static final MapCodec<PoleBlock> CODEC = simpleCodec(PoleBlock::new);

    /**
     * A centred post, 4 pixels square.
     */
    private static final VoxelShape SHAPE = Block.box(6, 0, 6, 10, 16, 10);

    public PoleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // UtilityPoleTest reads this entity back with level.getBlockEntity and casts it, so the
        // returned type must stay UtilityPoleBlockEntity.
        return new UtilityPoleBlockEntity(pos, state);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // The shape is the same for every state. FacingBlocksTest checks it against the same 6 to
        // 10 post box it expects of the crossing pole.
        return SHAPE;
    }
}
