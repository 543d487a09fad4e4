/*
 * Holds up to two half-thickness walls in one cell, a front half and a back half, each with its
 * own horizontal facing in block state. canBeReplaced lets a second wall item merge into a cell
 * that is missing a half. getStateForPlacement then fills that half or builds a single-half state.
 * Both use isFrontHalf to read which half a click means, and getShape maps the flags and facing to
 * a box through halfShape.
 */
package com.norvatix;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public class RiverWallBlock extends Block {
    /**
     * Built from the constructor alone, so it carries only the block properties.
     */
    public static final MapCodec<RiverWallBlock> CODEC = simpleCodec(RiverWallBlock::new);

    // 1 block = 2 片，这里用 HAS_FRONT + HAS_BACK 来表示有哪几边。
    public static final BooleanProperty HAS_FRONT = BooleanProperty.create("front");
    public static final BooleanProperty HAS_BACK = BooleanProperty.create("back");

    // 前半边 / 后半边的朝向（用来决定碰撞体放到哪一半）。
    public static final EnumProperty<Direction> FRONT_FACING = EnumProperty.create(
            "front_facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST
    );
    public static final EnumProperty<Direction> BACK_FACING = EnumProperty.create(
            "back_facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST
    );

    // 前半边/后半边 碰撞体（按 4 个朝向分别预置）。
    private static final VoxelShape FRONT_N = Block.box(0, 0, 0, 16, 16, 8);
    private static final VoxelShape FRONT_E = Block.box(8, 0, 0, 16, 16, 16);
    private static final VoxelShape FRONT_S = Block.box(0, 0, 8, 16, 16, 16);
    private static final VoxelShape FRONT_W = Block.box(0, 0, 0, 8, 16, 16);

    /**
     * Each back box is the half opposite the front box with the same facing: FRONT_N fills z 0..8
     * and BACK_N fills z 8..16, because north points toward -Z.
     */
    private static final VoxelShape BACK_N = Block.box(0, 0, 8, 16, 16, 16);
    private static final VoxelShape BACK_E = Block.box(0, 0, 0, 8, 16, 16);
    private static final VoxelShape BACK_S = Block.box(0, 0, 0, 16, 16, 8);
    private static final VoxelShape BACK_W = Block.box(8, 0, 0, 16, 16, 16);

    public RiverWallBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // 默认状态：只有前半边，朝北。
        this.registerDefaultState(
                this.stateDefinition.any()
                        .setValue(HAS_FRONT, true)
                        .setValue(HAS_BACK, false)
                        .setValue(FRONT_FACING, Direction.NORTH)
                        .setValue(BACK_FACING, Direction.NORTH)
        );
    }

    @Override
    protected MapCodec<? extends Block> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HAS_FRONT, HAS_BACK, FRONT_FACING, BACK_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        BlockPos pos = context.getClickedPos();

        // 放置时的“水平朝向”：用于前半边对齐。
        Direction facing = context.getHorizontalDirection();

        // 判定放前半还是后半（见 isFrontHalf）。
        boolean place_front = isFrontHalf(context, facing);

        // This is a merge that canBeReplaced approved. The empty half is filled with the player's
        // current facing, and which half is empty, not place_front, picks the branch.
        BlockState existing = context.getLevel().getBlockState(pos);
        if (existing.is(this)) {
            // 同类方块占位：只补另一边，不允许放第三边。
            if (!existing.getValue(HAS_FRONT)) {
                return existing.setValue(HAS_FRONT, true).setValue(FRONT_FACING, facing);
            }
            return existing.setValue(HAS_BACK, true).setValue(BACK_FACING, facing);
        }

        BlockState placed = this.defaultBlockState();
        // Clears the default front flag so that exactly one half is then set from place_front.
        placed = placed.setValue(HAS_FRONT, false);
        placed = placed.setValue(HAS_BACK, false);
        if (place_front) return placed.setValue(HAS_FRONT, true).setValue(FRONT_FACING, facing);
        return placed.setValue(HAS_BACK, true).setValue(BACK_FACING, facing);
    }

    @Override
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        boolean has_front = state.getValue(HAS_FRONT);
        boolean has_back = state.getValue(HAS_BACK);

        ItemStack used = context.getItemInHand();
        // Full cells and other items are refused.
        if (has_front && has_back) return false; // 两边都放满了
        if (!used.is(this.asItem())) return false;

        // A cell reached as the neighbour of the clicked block, rather than clicked itself, takes
        // the merge without a half check.
        if (!context.replacingClickedOnBlock()) return true;

        Direction facing = context.getHorizontalDirection();
        boolean place_front = isFrontHalf(context, facing);
        // Otherwise the click must name the missing half: with only the front present, clicking
        // the face opposite the facing gives place_front false and allows the merge.
        return has_front ? !place_front : place_front;
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        boolean has_front = state.getValue(HAS_FRONT);
        boolean has_back = state.getValue(HAS_BACK);

        // Once the full and empty cases are out, only the present half's facing matters.
        if (has_front && has_back) return Shapes.block();
        if (!has_front && !has_back) return Shapes.empty();

        Direction facing = has_front ? state.getValue(FRONT_FACING) : state.getValue(BACK_FACING);
        return halfShape(facing, has_front);
    }

    private static VoxelShape halfShape(Direction facing, boolean front) {
        // 前半边占朝向一侧，后半边占相反一侧。
        return switch (facing) {
            case EAST -> front ? FRONT_E : BACK_E;
            case SOUTH -> front ? FRONT_S : BACK_S;
            case WEST -> front ? FRONT_W : BACK_W;
            default -> front ? FRONT_N : BACK_N;
        };
    }

    private static boolean isFrontHalf(BlockPlaceContext context, Direction facing) {
        Direction face = context.getClickedFace();
        // The facing is the player's look direction, so these two faces settle the half directly;
        // top, bottom and side faces fall through to the hit point.
        if (face == facing) return true; // 点击与朝向相同的面：前半边
        if (face == facing.getOpposite()) return false; // 点击与朝向相反的面：后半边

        // 其他面（顶/底/侧面），用点击点在方块内的位置来判定。
        Vec3 hit = context.getClickLocation();
        BlockPos pos = context.getClickedPos();
        // Offset of the hit from the cell's corner along the facing axis: Z for NORTH and SOUTH, X
        // otherwise.
        double front_d = switch (facing) {
            case NORTH -> hit.z - pos.getZ();
            case SOUTH -> hit.z - pos.getZ();
            case EAST -> hit.x - pos.getX();
            default -> hit.x - pos.getX();
        };
        // NORTH/WEST：点击点在 0..0.5 的是前半（因为前半在 0..8）。
        // SOUTH/EAST：点击点在 0.5..1 的是前半（因为前半在 8..16）。
        return switch (facing) {
            // Example: facing EAST, a top-face hit at x offset 0.7 gives 0.7 >= 0.5, so front,
            // matching FRONT_E at x 8..16. An offset of exactly 0.5 is front for SOUTH and EAST
            // but back for NORTH and WEST.
            case NORTH -> front_d < 0.5;
            case SOUTH -> front_d >= 0.5;
            case EAST -> front_d >= 0.5;
            default /* WEST */ -> front_d < 0.5;
        };
    }
}
