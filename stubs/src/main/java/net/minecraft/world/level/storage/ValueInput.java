// Stand-in for Minecraft's ValueInput: reads a key's plain data back through its codec.
package net.minecraft.world.level.storage;

import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Optional;

public record ValueInput(Map<String, Object> data) {
    public <T> Optional<T> read(String key, Codec<T> codec) {
        return Optional.ofNullable(data.get(key)).map(codec::decode);
    }
}
