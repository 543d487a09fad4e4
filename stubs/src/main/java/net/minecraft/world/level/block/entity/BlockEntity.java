// Stand-in for Minecraft's BlockEntity: data bound to one cell, saved and loaded through ValueOutput and ValueInput.
package net.minecraft.world.level.block.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class BlockEntity {
    protected final BlockPos worldPosition;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) {
            throw new IllegalStateException("Invalid block entity state at " + pos + ", got " + state);
        }
        this.worldPosition = pos;
    }

    /**
     * Nothing is written to disk here, so there is nothing to mark.
     */
    public void setChanged() {
    }

    protected void saveAdditional(ValueOutput output) {
    }

    protected void loadAdditional(ValueInput input) {
    }

    public Map<String, Object> saveWithoutMetadata() {
        ValueOutput output = new ValueOutput(new HashMap<>());
        saveAdditional(output);
        return output.data();
    }

    public void loadWithComponents(Map<String, Object> data) {
        loadAdditional(new ValueInput(data));
    }
}
