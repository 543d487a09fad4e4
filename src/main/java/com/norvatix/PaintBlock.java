/*
 * Defines the flat paint marker block, whose state records a design from PaintDesign and a
 * rotation from 0 to 3. It outlines as a one-pixel slab on the floor and has no collision, so
 * entities pass over it. PaintBrushItem places it and cycles both properties.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PaintBlock extends Block {
    public static final MapCodec<PaintBlock> CODEC = simpleCodec(PaintBlock::new);
    public static final EnumProperty<PaintDesign> DESIGN = EnumProperty.create("design", PaintDesign.class);
    /**
     * Four quarter turns; the brush wraps 3 back to 0.
     */
    public static final IntegerProperty ROTATION = IntegerProperty.create("rotation", 0, 3);

    /**
     * A full 16 by 16 footprint, 1 pixel high, returned by getShape for every state.
     */
    private static final VoxelShape OUTLINE = Block.box(0, 0, 0, 16, 1, 16);

    public PaintBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Every new paint starts as a straight line with rotation 0, which is the state the brush
        // places.
        this.registerDefaultState(this.stateDefinition.any()
            .setValue(DESIGN, PaintDesign.STRAIGHT_LINE)
            .setValue(ROTATION, 0)
        );
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(DESIGN, ROTATION);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return OUTLINE;
    }

    /**
     * Empty for every state, in addition to noCollision in the properties set in ModBlocks.
     */
    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }
}
