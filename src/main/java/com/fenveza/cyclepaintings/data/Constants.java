/*
 * Holds the shared logger and the painting lookup table, which the boot handler fills once and
 * getNextPainting reads on every cycle.
 */
package com.fenveza.cyclepaintings.data;

import com.hypixel.hytale.logger.HytaleLogger;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.fenveza.cyclepaintings.util.Reference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Constants {
	public static final HytaleLogger LOGGER = HytaleLogger.get(Reference.NAME);
	
	/**
	 * Keys are size strings such as "2x1".
	 */
	public static final Map<String, List<BlockType>> PAINTINGS_BY_SIZE = new HashMap<>();
}
