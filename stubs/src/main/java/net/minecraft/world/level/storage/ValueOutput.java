// Stand-in for Minecraft's ValueOutput: stores each value as its codec's plain data under a key.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.Map;

public record ValueOutput(Map<String, Object> data) {
    public <T> void store(String key, Codec<T> codec, T value) {
        data.put(key, codec.encode(value));
    }
}
