/*
 * Tests the connection list of the block entity that a placed pole carries. Adding records each
 * position once and never the pole's own, removing drops an entry, and loading saved data replaces
 * the list rather than adding to it.
 */
package com.norvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

import org.junit.jupiter.api.Test;

class UtilityPoleTest extends ModTest {
    final BlockPos here = pos(0, 64, 0);
    final BlockPos east = pos(8, 64, 0);
    final BlockPos west = pos(-8, 64, 0);

    UtilityPoleBlockEntity placePole(BlockPos pos) {
        placeOnFloor(ModBlocks.POLE, player(65.6, Direction.NORTH), pos, 0.5, 0.5);
        // The cast relies on PoleBlock.newBlockEntity making a UtilityPoleBlockEntity.
        return (UtilityPoleBlockEntity) level.getBlockEntity(pos);
    }

    @Test
    void placedPoleRecordsConnectionsOnceEachButNotItself() {
        UtilityPoleBlockEntity pole = placePole(here);
        // New but equal positions are rejected, so the pole's own position and duplicates are
        // found by value rather than by identity.
        assertFalse(pole.addConnection(pos(0, 64, 0)));
        assertTrue(pole.addConnection(east));
        assertFalse(pole.addConnection(pos(8, 64, 0)));
        assertTrue(pole.addConnection(west));
        pole.removeConnection(east);
        assertEquals(List.of(west), pole.getConnections());
    }

    @Test
    void loadingGivesBackTheSavedListInPlaceOfTheOldOne() {
        UtilityPoleBlockEntity saved = placePole(here);
        saved.addConnection(east);
        saved.addConnection(west);
        Map<String, Object> data = saved.saveWithoutMetadata();

        UtilityPoleBlockEntity loaded = placePole(pos(0, 70, 0));
        loaded.addConnection(here);
        // The second pole's earlier entry for here is gone after loading, and the saved order east
        // then west is kept.
        loaded.loadWithComponents(data);
        assertEquals(List.of(east, west), loaded.getConnections());
    }
}
