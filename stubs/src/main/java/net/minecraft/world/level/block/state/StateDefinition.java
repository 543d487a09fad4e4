// Stand-in for Minecraft's StateDefinition: every combination of a block's property values, as states.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = states;
    }

    public S any() {
        return states.get(0);
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Accepts a repeated property; Minecraft's builder throws on duplicates.
         */
        public Builder<O, S> add(Property<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
            // Properties vary in the order added, the last fastest; Minecraft orders them by name.
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.getPossibleValues()) {
                        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            return new StateDefinition<>(combinations.stream().map(values -> factory.apply(owner, values)).toList());
        }
    }
}
