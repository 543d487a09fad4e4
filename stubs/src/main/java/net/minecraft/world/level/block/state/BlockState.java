// Stand-in for Minecraft's BlockState: one combination of a block's property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A record compared by value, and setValue builds a new one each time; Minecraft shares one
 * instance per combination, so == works there.
 */
public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
    public Block getBlock() {
        return block;
    }

    public boolean is(Block other) {
        return block == other;
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    /**
     * Moves to the property's next value, wrapping after the last.
     */
    public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
        List<T> possible = property.getPossibleValues();
        return setValue(property, possible.get((possible.indexOf(getValue(property)) + 1) % possible.size()));
    }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) {
        return block.getShape(this, level, pos, null);
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
        return block.getCollisionShape(this, level, pos, null);
    }

    /**
     * Tests the outline shape; Minecraft tests the support shape, by default the collision shape.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction side) {
        return getShape(level, pos).isFaceFull(side);
    }

    public boolean canBeReplaced(BlockPlaceContext context) {
        return block.canBeReplaced(this, context);
    }

    @Override
    public String toString() {
        return block + "" + values;
    }
}
