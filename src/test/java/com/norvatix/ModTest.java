package com.norvatix;

import java.util.List;

import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;

import standin.Start;

/**
 * Starts the mod once, as the program does, and plays in a fresh server-side level per test.
 */
abstract class ModTest {
    Level level = new Level(false);

    @BeforeAll
    static void start() throws Exception {
        Start.start();
    }

    static BlockPos pos(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    /**
     * A player facing that way with the eye at that height, not sneaking.
     */
    static Player player(double eyeY, Direction facing) {
        return new Player(eyeY, facing, false);
    }

    InteractionResult use(Item item, Player player, BlockPos clicked, Direction face, double x, double y, double z) {
        return item.useOn(new UseOnContext(level, player, new ItemStack(item), clicked, face, new Vec3(x, y, z)));
    }

    InteractionResult use(Block block, Player player, BlockPos clicked, Direction face, double x, double y, double z) {
        return use(block.asItem(), player, clicked, face, x, y, z);
    }

    BlockState at(BlockPos pos) {
        return level.getBlockState(pos);
    }

    /**
     * The quads that the client start's baked model of the state emits.
     */
    static List<QuadEmitter.Quad> quads(BlockState state) {
        QuadEmitter emitter = new QuadEmitter();
        Start.MODELS.get(state.getBlock()).get(state).emitQuads(emitter, null, pos(0, 0, 0), state, null, side -> false);
        return emitter.quads;
    }

    /**
     * Sets asphalt under the cell and clicks its top with the block at that offset within the cell.
     */
    BlockState placeOnFloor(Block block, Player player, BlockPos cell, double x, double z) {
        BlockPos floor = cell.relative(Direction.DOWN);
        set(floor, ModBlocks.ASPHALT);
        use(block, player, floor, Direction.UP, cell.getX() + x, cell.getY(), cell.getZ() + z);
        return at(cell);
    }

    void set(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), 3);
    }
}
