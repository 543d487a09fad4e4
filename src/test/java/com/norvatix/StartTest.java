/*
 * Checks what starting the mod leaves in the registries and creative tabs. Each public Block field
 * of ModBlocks must be registered under its lower-cased field name, and every one but ROAD_PAINT
 * also as an item under the same id. The paint brush, the utility pole block entity type and the
 * potion are then looked up by id, and each tab's added stacks are compared in order.
 */
package com.norvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.Test;

import standin.Start;

class StartTest extends ModTest {
    static Identifier id(String name) {
        // These ids use the same namespace and path as ModItems.register builds.
        return Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, name);
    }

    @Test
    void registersEveryBlockItemEntityTypeAndPotion() throws Exception {
        // Reflection picks up every public field, and fields of any other type are skipped, so a
        // new public Block constant joins this check without being listed.
        for (Field field : ModBlocks.class.getFields()) {
            if (field.getType() != Block.class) continue;
            Block block = (Block) field.get(null);
            // A field name such as TOKYO_SLOPE gives the id tokyo_slope. Locale.ROOT keeps the
            // lower-casing independent of the machine's default locale.
            Identifier id = id(field.getName().toLowerCase(Locale.ROOT));
            assertSame(block, BuiltInRegistries.BLOCK.getValue(id), field.getName());
            if (block != ModBlocks.ROAD_PAINT) assertSame(block.asItem(), BuiltInRegistries.ITEM.getValue(id), field.getName());
        }
        // ROAD_PAINT must have no item at all, and nothing may be registered under its id in the
        // item registry.
        assertNull(ModBlocks.ROAD_PAINT.asItem());
        assertNull(BuiltInRegistries.ITEM.getValue(id("road_paint")));
        assertSame(ModItems.PAINT_BRUSH, BuiltInRegistries.ITEM.getValue(id("paint_brush")));
        assertSame(ModBlockEntities.UTILITY_POLE, BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(id("utility_pole")));
        assertSame(ModPotions.POCARI.value(), BuiltInRegistries.POTION.getValue(id("pocari")));
    }

    @Test
    void fillsTheCreativeTabs() {
        // List equality compares by position, so a block added to the building tab must be added
        // here at the same place.
        List<ItemStack> buildingBlocks = Stream.of("subway_tiles", "tokyo_slope", "asphalt", "sidewalk",
                "sidewalk_inner_corner", "sidewalk_outer_corner", "pole", "river_stones", "river_wall", "inaka_wall",
                "tactile_stop", "tactile_line", "crossing_arm", "crossing_fence", "crossing_motor", "crossing_pole",
                "traffic_light_hanging", "train_light", "crossing_cross", "guardrail", "guardrail_inner_corner",
                "guardrail_outer_corner", "stone_tiles")
            .map(name -> new ItemStack(BuiltInRegistries.ITEM.getValue(id(name))))
            .toList();
        assertEquals(buildingBlocks, Start.TABS.get(CreativeModeTabs.BUILDING_BLOCKS));
        // The drinks tab holds only the potion stack for POCARI.
        assertEquals(List.of(PotionContents.createItemStack(Items.POTION, ModPotions.POCARI)), Start.TABS.get(CreativeModeTabs.FOOD_AND_DRINKS));
        // The tools tab holds only the brush, added through ModItems.initialize.
        assertEquals(List.of(new ItemStack(ModItems.PAINT_BRUSH)), Start.TABS.get(CreativeModeTabs.TOOLS_AND_UTILITIES));
    }
}
