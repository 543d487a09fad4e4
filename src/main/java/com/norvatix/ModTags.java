/*
 * Holds the block tag key reos-japan:paintable. Which blocks belong to it is set by tag data, not
 * here.
 */
package com.norvatix;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    private ModTags() {
    }

    public static final TagKey<Block> PAINTABLE = TagKey.create(
        Registries.BLOCK,
        Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, "paintable")
    );
}
