/*
 * A thin centred post that keeps a horizontal facing, set at placement by HorizontalFacingBlock,
 * while its outline ignores that facing entirely.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CrossingPoleBlock extends HorizontalFacingBlock {
    public static final MapCodec<CrossingPoleBlock> CODEC = simpleCodec(CrossingPoleBlock::new);

    /**
     * The same centred post for every facing.
     */
    private static final VoxelShape SHAPE = Block.box(6, 0, 6, 10, 16, 10);

    public CrossingPoleBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return CODEC; }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // One shared shape is returned whatever the state, level or position, so turning the block
        // changes only its FACING value and never its outline. The shape is 4 pixels square, with
        // x and z from 6 to 10, at full height.
        return SHAPE;
    }
}
