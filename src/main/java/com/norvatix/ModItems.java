package com.norvatix;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Each field is registered when the class first loads, as MOD_ID plus the given name.
 */
public class ModItems {
    /**
     * The only way to place ROAD_PAINT.
     */
    public static final Item PAINT_BRUSH = register("paint_brush", PaintBrushItem::new, new Item.Properties());

    /**
     * Registers the item as MOD_ID:name. Item construction reads its id from the properties, so the
     * key is set before the factory runs.
     */
    public static Item register(String name, Function<Item.Properties, Item> itemFactory, Item.Properties settings) {
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, name));
        Item item = itemFactory.apply(settings.setId(itemKey));
        return Registry.register(BuiltInRegistries.ITEM, itemKey, item);
    }

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(entries ->
            entries.accept(new ItemStack(PAINT_BRUSH), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
    }
}
