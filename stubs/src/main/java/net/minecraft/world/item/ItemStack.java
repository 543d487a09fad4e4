// Stand-in for Minecraft's ItemStack: an item, with the potion it holds if any; no counts.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.level.block.Block;

public record ItemStack(Item item, PotionContents potionContents) {
    public ItemStack(Item item) {
        this(item, null);
    }

    public ItemStack(Block block) {
        this(block.asItem());
    }

    public boolean is(Item other) {
        return item == other;
    }

    @Override
    public String toString() {
        return potionContents == null ? item.toString() : item + " of " + potionContents.potion();
    }
}
