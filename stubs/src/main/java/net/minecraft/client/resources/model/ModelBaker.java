// Stand-in for Minecraft's ModelBaker: what a model bakes with; its material lookup is the host's.
package net.minecraft.client.resources.model;

import java.util.function.Supplier;

import net.minecraft.client.resources.model.sprite.Material;

@FunctionalInterface
public interface ModelBaker {
    MaterialBaker materials();

    @FunctionalInterface
    interface MaterialBaker {
        Material.Baked get(Material material, Supplier<String> debugName);
    }
}
