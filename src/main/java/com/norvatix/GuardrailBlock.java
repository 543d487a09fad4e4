/*
 * Defines a horizontally facing block whose outline is picked from a four-entry shape array by its
 * FACING state. On placement, FACING is set to face the placing player. getShape maps NORTH, EAST,
 * SOUTH and WEST to indexes 0 to 3. The straight, inner-corner and outer-corner guardrails share
 * this class and differ only in which shape array the constructor receives.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class GuardrailBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<GuardrailBlock> CODEC = simpleCodec(GuardrailBlock::new);

    /**
     * Box coordinates are in pixels, 0 to 16 per block. Index 0 (NORTH) is a rail 7 pixels thick,
     * from z 3 to z 10, spanning the full width in x.
     */
    public static final VoxelShape[] STRAIGHT_SHAPES = {
        Block.box(0, 0, 3, 16, 16, 10),
        Block.box(6, 0, 0, 13, 16, 16),
        Block.box(0, 0, 6, 16, 16, 13),
        Block.box(3, 0, 0, 10, 16, 16),
    };

    public static final VoxelShape[] INNER_SHAPES = {
        Block.box(6, 0, 0, 16, 16, 10),   // NORTH
        Block.box(6, 0, 6, 16, 16, 16),   // EAST
        Block.box(0, 0, 6, 10, 16, 16),   // SOUTH
        Block.box(0, 0, 0, 10, 16, 10),   // WEST
    };

    public static final VoxelShape[] OUTER_SHAPES = {
        Shapes.or(Block.box(0, 0, 3, 13, 16, 6), Block.box(10, 0, 6, 13, 16, 16)),   // NORTH
        Shapes.or(Block.box(10, 0, 0, 13, 16, 13), Block.box(0, 0, 10, 10, 16, 13)), // EAST
        Shapes.or(Block.box(3, 0, 10, 16, 16, 13), Block.box(3, 0, 0, 6, 16, 10)),   // SOUTH
        Shapes.or(Block.box(3, 0, 3, 6, 16, 16), Block.box(6, 0, 3, 16, 16, 6)),     // WEST
    };

    /**
     * Must hold at least four shapes, one per horizontal direction, or getShape fails with an
     * index error. The array reference is stored, not copied.
     */
    private final VoxelShape[] shapes;

    public GuardrailBlock(BlockBehaviour.Properties properties) {
        this(properties, STRAIGHT_SHAPES);
    }

    public GuardrailBlock(BlockBehaviour.Properties properties, VoxelShape[] shapes) {
        super(properties);
        this.shapes = shapes;
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    /**
     * The facing is the opposite of the player's look direction. A player looking east places a
     * guardrail facing WEST, which uses shape index 3.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return this.defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case EAST -> shapes[1];
            case SOUTH -> shapes[2];
            case WEST -> shapes[3];
            default -> shapes[0];
        };
    }
}
