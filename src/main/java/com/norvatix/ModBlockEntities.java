/*
 * Registers the block entity type built by UtilityPoleBlockEntity's constructor and attached to
 * the POLE block. Registration runs when this class first loads, and initialize() triggers that
 * load.
 */
package com.norvatix;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    /**
     * Only POLE blocks may carry this block entity. If ModBlocks has not loaded yet, reading POLE
     * loads and registers it first.
     */
    public static final BlockEntityType<UtilityPoleBlockEntity> UTILITY_POLE = register("utility_pole",
        FabricBlockEntityTypeBuilder.create(UtilityPoleBlockEntity::new, ModBlocks.POLE).build());

    /**
     * The name goes into the mod's namespace, so utility_pole becomes reos-japan:utility_pole.
     * Returns the registered type.
     */
    public static <T extends BlockEntity> BlockEntityType<T> register(String name, BlockEntityType<T> entityType) {
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE,
            Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, name), entityType);
    }

    /**
     * Calling this only triggers class loading, which runs the static registration above.
     */
    public static void initialize() {}
}
