/*
 * Creates and registers every block of the mod and, for all but ROAD_PAINT, a matching block item,
 * then lists those items in the building blocks creative tab. Each static field calls register
 * when the class first loads, so calling initialize() triggers all registration and also adds the
 * tab listener. register builds the id, sets it on the properties before the block is built,
 * registers the item first and returns the registered block. Several blocks share one constructor
 * and differ only in name and properties.
 */
package com.norvatix;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

public class ModBlocks {
    /**
     * ofFullCopy copies all properties of the named vanilla block, so these blocks match its
     * hardness, sound and other settings.
     */
    public static final Block SUBWAY_TILES = register("subway_tiles",
        Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE), true);
    /**
     * noOcclusion stops this block from hiding the faces of neighbouring blocks, which matters for
     * any block whose shape is not a full cube.
     */
    public static final Block TOKYO_SLOPE = register("tokyo_slope",
        SlopeBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE).noOcclusion(), true);
    public static final Block ASPHALT = register("asphalt",
        Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE), true);
    public static final Block RIVER_STONES = register("river_stones",
        Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE), true);
    public static final Block RIVER_WALL = register("river_wall",
        RiverWallBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE).noOcclusion(), true);
    public static final Block INAKA_WALL = register("inaka_wall",
        WallBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.COBBLESTONE_WALL).noOcclusion(), true);
    /**
     * HorizontalFacingBlock is shared by the sidewalk pieces, the tactile line and several
     * crossing parts. Here they differ only in name and properties.
     */
    public static final Block SIDEWALK = register("sidewalk",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE), true);
    public static final Block SIDEWALK_INNER_CORNER = register("sidewalk_inner_corner",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE), true);
    public static final Block SIDEWALK_OUTER_CORNER = register("sidewalk_outer_corner",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_CONCRETE), true);
    /**
     * Built from scratch rather than copied: hardness and blast resistance are both 1.5, with
     * metal sounds. ModBlockEntities attaches the utility pole block entity to this block.
     */
    public static final Block POLE = register("pole",
        PoleBlock::new, BlockBehaviour.Properties.of().noOcclusion().strength(1.5f).sound(SoundType.METAL), true);
    public static final Block TACTILE_STOP = register("tactile_stop",
        Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.YELLOW_CONCRETE), true);
    public static final Block TACTILE_LINE = register("tactile_line",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.YELLOW_CONCRETE), true);
    /**
     * strength(2f, 4f) sets hardness 2 and blast resistance 4. The crossing, light and guardrail
     * blocks follow the same pattern with 2/4 or 3/6.
     */
    public static final Block CROSSING_ARM = register("crossing_arm",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.of().strength(2f, 4f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block CROSSING_FENCE = register("crossing_fence",
        CrossingFenceBlock::new, BlockBehaviour.Properties.of().strength(2f, 4f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block CROSSING_MOTOR = register("crossing_motor",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.of().strength(3f, 6f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block CROSSING_POLE = register("crossing_pole",
        CrossingPoleBlock::new, BlockBehaviour.Properties.of().strength(2f, 4f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block TRAFFIC_LIGHT_HANGING = register("traffic_light_hanging",
        TransformerBoxBlock::new, BlockBehaviour.Properties.of().strength(2f, 4f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block TRAIN_LIGHT = register("train_light",
        TransformerBoxBlock::new, BlockBehaviour.Properties.of().strength(2f, 4f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block CROSSING_CROSS = register("crossing_cross",
        HorizontalFacingBlock::new, BlockBehaviour.Properties.of().strength(2f, 4f).sound(SoundType.METAL).noOcclusion(), true);
    /**
     * The straight guardrail uses the one-argument constructor, which selects
     * GuardrailBlock.STRAIGHT_SHAPES.
     */
    public static final Block GUARDRAIL = register("guardrail",
        GuardrailBlock::new, BlockBehaviour.Properties.of().strength(3f, 6f).sound(SoundType.METAL).noOcclusion(), true);
    /**
     * A lambda is needed because the factory takes only properties, and this block also needs its
     * corner shape array.
     */
    public static final Block GUARDRAIL_INNER_CORNER = register("guardrail_inner_corner",
        p -> new GuardrailBlock(p, GuardrailBlock.INNER_SHAPES), BlockBehaviour.Properties.of().strength(3f, 6f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block GUARDRAIL_OUTER_CORNER = register("guardrail_outer_corner",
        p -> new GuardrailBlock(p, GuardrailBlock.OUTER_SHAPES), BlockBehaviour.Properties.of().strength(3f, 6f).sound(SoundType.METAL).noOcclusion(), true);
    public static final Block STONE_TILES = register("stone_tiles",
        Block::new, BlockBehaviour.Properties.ofFullCopy(Blocks.STONE_BRICKS), true);

    /**
     * ROAD_PAINT has no collision, breaks instantly, drops nothing and is destroyed when a piston
     * pushes it. It gets no item, so PaintBrushItem is the way it is placed.
     */
    public static final Block ROAD_PAINT = register("road_paint",
        PaintBlock::new,
        BlockBehaviour.Properties.of().noCollision().noOcclusion().instabreak().noLootTable().pushReaction(PushReaction.DESTROY),
        false);

    /**
     * Example: name "asphalt" gives the id reos-japan:asphalt for both the block and the item.
     * Pass false for shouldRegisterItem when the block must have no item.
     */
    public static Block register(String name, Function<BlockBehaviour.Properties, Block> blockFactory, BlockBehaviour.Properties settings, boolean shouldRegisterItem) {
        ResourceKey<Block> blockKey = ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, name));
        // The id must be on the properties before the factory runs, because the block reads it
        // while being constructed.
        Block block = blockFactory.apply(settings.setId(blockKey));

        if (shouldRegisterItem) {
            ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, name));
            // useBlockDescriptionPrefix makes the item use the block's translation key, so one
            // name entry covers both.
            BlockItem blockItem = new BlockItem(block, new Item.Properties().setId(itemKey).useBlockDescriptionPrefix());
            Registry.register(BuiltInRegistries.ITEM, itemKey, blockItem);
        }

        // The item is registered before the block. Both keys share the same path, and the value
        // returned is the registered block that the field stores.
        return Registry.register(BuiltInRegistries.BLOCK, blockKey, block);
    }

    /**
     * Call once during mod start-up, because each call registers another listener.
     */
    public static void initialize() {
        // The listener runs whenever the building blocks tab is built. It appends the 23 block
        // items in the order given, each visible both in the tab and in search. ROAD_PAINT is left
        // out because it has no item.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(entries -> {
            entries.accept(new ItemStack(SUBWAY_TILES), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(TOKYO_SLOPE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(ASPHALT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(SIDEWALK), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(SIDEWALK_INNER_CORNER), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(SIDEWALK_OUTER_CORNER), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(POLE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(RIVER_STONES), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(RIVER_WALL), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(INAKA_WALL), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(TACTILE_STOP), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(TACTILE_LINE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(CROSSING_ARM), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(CROSSING_FENCE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(CROSSING_MOTOR), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(CROSSING_POLE), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(TRAFFIC_LIGHT_HANGING), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(TRAIN_LIGHT), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(CROSSING_CROSS), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(GUARDRAIL), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(GUARDRAIL_INNER_CORNER), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(GUARDRAIL_OUTER_CORNER), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            entries.accept(new ItemStack(STONE_TILES), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        });
    }
}
