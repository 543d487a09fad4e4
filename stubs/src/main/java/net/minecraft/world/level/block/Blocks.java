// Stand-in for Minecraft's Blocks: air and the vanilla blocks that the mod copies properties from.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air", Block::new);
    public static final Block WHITE_CONCRETE = register("white_concrete", Block::new);
    public static final Block GRAY_CONCRETE = register("gray_concrete", Block::new);
    public static final Block YELLOW_CONCRETE = register("yellow_concrete", Block::new);
    public static final Block COBBLESTONE = register("cobblestone", Block::new);
    public static final Block COBBLESTONE_WALL = register("cobblestone_wall", WallBlock::new);
    public static final Block STONE_BRICKS = register("stone_bricks", Block::new);

    private Blocks() {
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", name));
        // Each block gets bare properties holding only its id, unlike Minecraft, where each block
        // sets its own strength, sound and map colour.
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(BlockBehaviour.Properties.of().setId(key)));
    }
}
