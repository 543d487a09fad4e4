// Stand-in for Minecraft's Registry: entries by id, in registration order; a second entry under one id is refused.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Minecraft's registries are frozen after loading and then refuse new entries; this stub accepts
 * entries at any time.
 */
public class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        return register(registry, key.location(), value);
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
        }
        return value;
    }

    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
        return new Holder.Reference<>(id, register(registry, id, value));
    }

    public Set<Identifier> keySet() {
        return entries.keySet();
    }

    public T getValue(Identifier id) {
        return entries.get(id);
    }
}
