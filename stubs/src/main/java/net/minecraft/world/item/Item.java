// Stand-in for Minecraft's Item: built only with an id; using it on a block passes unless a subclass acts.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class Item {
    /**
     * Filled by BlockItem, read by Block.asItem.
     */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final ResourceKey<Item> id;

    public Item(Properties properties) {
        this.id = Objects.requireNonNull(properties.id, "Item id not set");
    }

    public InteractionResult useOn(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        return id.location().toString();
    }

    public static class Properties {
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        /**
         * Nothing is translated here, so the choice of key is not kept.
         */
        public Properties useBlockDescriptionPrefix() {
            return this;
        }
    }
}
