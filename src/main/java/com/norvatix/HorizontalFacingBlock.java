/*
 * A block whose only state property is a horizontal FACING, set at placement to the side opposite
 * the player's look; the crossing pole, the crossing fence and the transformer box extend it. The
 * constructor fixes NORTH as the default, createBlockStateDefinition declares the property, and
 * getStateForPlacement starts from that default and overwrites only FACING.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

/**
 * A full cube with a horizontal facing, turned back toward the player who places it.
 */
public class HorizontalFacingBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<HorizontalFacingBlock> CODEC = simpleCodec(HorizontalFacingBlock::new);

    public HorizontalFacingBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // This needs FACING to be declared already, which createBlockStateDefinition does while
        // the superclass builds stateDefinition. NORTH is what defaultBlockState gives before
        // placement sets a facing.
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // FACING is the only property declared, and both the constructor and getStateForPlacement
        // set it, so subclasses that add properties must keep this one declared.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Placing while looking north gives FACING south.
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }
}
