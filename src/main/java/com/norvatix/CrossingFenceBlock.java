/*
 * A thin upright panel block that takes its facing at placement through HorizontalFacingBlock and
 * picks its outline from that facing alone. The panel runs across the cell at right angles to the
 * facing, with one shape for the two east–west facings and another for the rest.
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

public class CrossingFenceBlock extends HorizontalFacingBlock {
    public static final MapCodec<CrossingFenceBlock> CODEC = simpleCodec(CrossingFenceBlock::new);

    /**
     * A 2-pixel panel across the middle, at right angles to the facing.
     */
    private static final VoxelShape NORTH_SOUTH = Block.box(0, 0, 7, 16, 16, 9);
    /**
     * The same 2-pixel panel turned a quarter: it spans z from 0 to 16 and x only from 7 to 9.
     */
    private static final VoxelShape EAST_WEST = Block.box(7, 0, 0, 9, 16, 16);

    public CrossingFenceBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return CODEC; }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // EAST and WEST share one shape because the panel is symmetric about the centre, and every
        // other facing falls to the default. For example, a player looking west places it facing
        // EAST, which gives the panel with x from 7 to 9.
        return switch (state.getValue(FACING)) {
            case EAST, WEST -> EAST_WEST;
            default -> NORTH_SOUTH;
        };
    }
}
