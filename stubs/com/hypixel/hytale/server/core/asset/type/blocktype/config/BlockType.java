// Stand-in for the game server.
package com.hypixel.hytale.server.core.asset.type.blocktype.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public record BlockType(String id, CustomModelTexture... customModelTexture) {
	private static final AssetMap ASSET_MAP = new AssetMap();

	public String getId() {
		return this.id;
	}

	public CustomModelTexture[] getCustomModelTexture() {
		return this.customModelTexture;
	}

	@Override
	public String toString() {
		return this.id;
	}

	public static AssetMap getAssetMap() {
		return ASSET_MAP;
	}

	public static class AssetMap extends LinkedHashMap<String, BlockType> {
		public int getIndex(String id) {
			return new ArrayList<>(this.keySet()).indexOf(id);
		}
	}
}
