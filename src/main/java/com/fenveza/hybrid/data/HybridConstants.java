/*
 * Holds the server's block-type asset map as one shared, string-keyed static constant.
 */
package com.fenveza.hybrid.data;

import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;

import java.util.Map;

public class HybridConstants {
	public static final Map<String, BlockType> BLOCKS = BlockType.getAssetMap();
}
