/*
 * Registers a potion that gives one instant level-I healing and lists a potion bottle of it in the
 * food and drinks creative tab. Registration runs when the class loads, which initialize()
 * triggers.
 */
package com.norvatix;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;

public class ModPotions {
    /**
     * Duration is 1 tick and amplifier 0 means level I. Instant effects act once, so the duration
     * adds nothing further. The returned holder is what PotionContents needs.
     */
    public static final Holder<Potion> POCARI = Registry.registerForHolder(
        BuiltInRegistries.POTION,
        Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, "pocari"),
        new Potion("pocari", new MobEffectInstance(MobEffects.INSTANT_HEALTH, 1, 0))
    );

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS).register(entries ->
            entries.accept(PotionContents.createItemStack(Items.POTION, POCARI),
                CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
    }
}
