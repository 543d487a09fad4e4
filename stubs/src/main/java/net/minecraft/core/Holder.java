// Stand-in for Minecraft's Holder: a value, with its registry id when it was registered.
package net.minecraft.core;

import net.minecraft.resources.Identifier;

public interface Holder<T> {
    T value();

    record Direct<T>(T value) implements Holder<T> {
    }

    record Reference<T>(Identifier id, T value) implements Holder<T> {
        @Override
        public String toString() {
            return id.toString();
        }
    }
}
