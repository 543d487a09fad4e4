/*
 * Block entity for a pole that keeps the positions of other poles it is joined to and saves that
 * list with the block. addConnection and removeConnection edit the list and flag the entity as
 * changed so the list gets written out.
 */
package com.norvatix;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class UtilityPoleBlockEntity extends BlockEntity {
    private static final Codec<List<BlockPos>> CONNECTIONS_CODEC = BlockPos.CODEC.listOf();

    // 与本电线杆相连的其他电线杆位置。
    private final List<BlockPos> connections = new ArrayList<>();

    public UtilityPoleBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.UTILITY_POLE, pos, state);
    }

    /**
     * Returns the live list, so edits made through it skip setChanged.
     */
    public List<BlockPos> getConnections() {
        return this.connections;
    }

    /**
     * Rejects links to itself and duplicates by returning false; the link is recorded only on this
     * pole.
     */
    public boolean addConnection(BlockPos other) {
        if (other.equals(this.worldPosition)) return false;
        if (this.connections.contains(other)) return false;
        this.connections.add(other);
        this.setChanged();
        return true;
    }

    public void removeConnection(BlockPos other) {
        if (this.connections.remove(other)) {
            this.setChanged();
        }
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        output.store("connections", CONNECTIONS_CODEC, List.copyOf(this.connections));
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Clearing first stops a reload from piling onto old entries; a missing key leaves the
        // list empty.
        this.connections.clear();
        input.read("connections", CONNECTIONS_CODEC).ifPresent(this.connections::addAll);
    }
}
