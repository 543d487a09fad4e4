/*
 * Fabric entrypoint that runs each registry class's initialize() at start-up and logs once when
 * done. ModBlocks runs before ModBlockEntities, whose type refers to the POLE block.
 */
package com.norvatix;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReosJapan implements ModInitializer {
	public static final String MOD_ID = "reos-japan";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		ModItems.initialize();
		ModBlocks.initialize();
		ModBlockEntities.initialize();
		ModSounds.initialize();
		ModPotions.initialize();
		LOGGER.info("Reo's Japan initialized!");
	}
}
