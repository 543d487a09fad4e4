/*
 * Stacks up to two slopes in one cell, a bottom one and a top one, each keeping its own horizontal
 * facing and inverted flag in block state. canBeReplaced decides whether a second slope item may
 * merge into a half-filled cell. getStateForPlacement then fills the empty slot, or builds a
 * single-slope state from the click height. getShape ignores facing and inversion and returns only
 * half-height slabs or a full cube.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class SlopeBlock extends Block {
    public static final MapCodec<SlopeBlock> CODEC = simpleCodec(SlopeBlock::new);

    // 合并格子：同一格最多有两个斜坡（上半一个、下半一个）。
    public static final BooleanProperty HAS_BOTTOM = BooleanProperty.create("bottom");
    public static final BooleanProperty HAS_TOP = BooleanProperty.create("top");

    // “倒置”：放置时玩家视线低于格子中心则为倒置。
    public static final BooleanProperty BOTTOM_INVERTED = BooleanProperty.create("bottom_inverted");
    public static final BooleanProperty TOP_INVERTED = BooleanProperty.create("top_inverted");

    // 下半/上半斜坡的水平朝向（取自放置时玩家的朝向）。
    public static final EnumProperty<Direction> BOTTOM_FACING = EnumProperty.create(
            "bottom_facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST
    );
    public static final EnumProperty<Direction> TOP_FACING = EnumProperty.create(
            "top_facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST
    );

    // 底部半高碰撞体
    private static final VoxelShape BOTTOM_SLAB = Block.box(0, 0, 0, 16, 8, 16);
    // 顶部半高碰撞体
    private static final VoxelShape TOP_SLAB = Block.box(0, 8, 0, 16, 16, 16);

    public SlopeBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(
                this.stateDefinition.any()
                        .setValue(HAS_BOTTOM, true)
                        .setValue(HAS_TOP, false)
                        .setValue(BOTTOM_INVERTED, false)
                        .setValue(TOP_INVERTED, false)
                        .setValue(BOTTOM_FACING, Direction.NORTH)
                        .setValue(TOP_FACING, Direction.NORTH)
        );
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HAS_BOTTOM, HAS_TOP, BOTTOM_INVERTED, TOP_INVERTED, BOTTOM_FACING, TOP_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();
        Direction facing = context.getHorizontalDirection();
        // Inversion is measured once and applied to whichever slot gets filled.
        boolean inverted = isInverted(context, pos);

        BlockState existing = context.getLevel().getBlockState(pos);
        if (existing.is(this)) {
            // 同类占位：只补另一格（下半/上半），不允许第三个。
            if (!existing.getValue(HAS_BOTTOM)) {
                return existing
                        .setValue(HAS_BOTTOM, true)
                        .setValue(BOTTOM_FACING, facing)
                        .setValue(BOTTOM_INVERTED, inverted);
            }
            // 否则补上半
            return existing
                    .setValue(HAS_TOP, true)
                    .setValue(TOP_FACING, facing)
                    .setValue(TOP_INVERTED, inverted);
        }

        // 第一次放置：根据点击到的面/位置决定放下半还是上半。
        Direction face = context.getClickedFace();
        Vec3 hit = context.getClickLocation();
        // Clicking the top face of the block below gives the bottom slot, and clicking the
        // underside of the block above gives the top. On a side face the hit height decides, with
        // exactly 0.5 counting as bottom; a hit at 0.7 goes to the top.
        boolean is_bottom_half = (face == Direction.UP) || (face != Direction.DOWN && (hit.y - pos.getY()) <= 0.5);

        BlockState placed = this.defaultBlockState();
        // Both flags are cleared first because the default state has the bottom set.
        placed = placed.setValue(HAS_BOTTOM, false).setValue(HAS_TOP, false);
        if (is_bottom_half) return placed.setValue(HAS_BOTTOM, true).setValue(BOTTOM_FACING, facing).setValue(BOTTOM_INVERTED, inverted);
        return placed.setValue(HAS_TOP, true).setValue(TOP_FACING, facing).setValue(TOP_INVERTED, inverted);
    }

    private static boolean isInverted(BlockPlaceContext context, BlockPos pos) {
        Player player = context.getPlayer();
        // Without a player there is no eye height, so the slope is placed upright.
        if (player == null) return false;
        // Example: a cell at Y 64 has its centre at 64.5, so an eye height of 63.62 is below it
        // and the slope is inverted.
        return player.getEyeY() < pos.getY() + 0.5;
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        boolean has_bottom = state.getValue(HAS_BOTTOM);
        boolean has_top = state.getValue(HAS_TOP);

        ItemStack used = context.getItemInHand();
        if (has_bottom && has_top) return false; // 该格上下都满了
        if (!used.is(this.asItem())) return false;

        // A cell reached as the neighbour of the clicked block accepts the merge without a height
        // check.
        if (!context.replacingClickedOnBlock()) return true;

        Vec3 hit = context.getClickLocation();
        // The strict > makes a hit at exactly 0.5 count as lower, matching the <= 0.5 split used
        // for first placement.
        boolean clicked_upper = (hit.y - context.getClickedPos().getY()) > 0.5;
        Direction face = context.getClickedFace();

        // 已有下半：点顶面或侧面上半才补上半；已有上半：点底面或侧面下半才补下半。
        if (has_bottom) {
            // With the bottom present, the top face or a side hit above the middle asks for the
            // top. The return below mirrors this for a present top, using the underside or a low
            // side hit.
            return face == Direction.UP || (clicked_upper && face.getAxis().isHorizontal());
        }
        return face == Direction.DOWN || (!clicked_upper && face.getAxis().isHorizontal());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        boolean bottom = state.getValue(HAS_BOTTOM);
        boolean top = state.getValue(HAS_TOP);
        // The shape ignores facing and inversion: one slope fills its half as a slab, and two fill
        // the whole cube.
        if (bottom && top) return Shapes.block();
        if (bottom) return BOTTOM_SLAB;
        if (top) return TOP_SLAB;
        return Shapes.empty();
    }
}
