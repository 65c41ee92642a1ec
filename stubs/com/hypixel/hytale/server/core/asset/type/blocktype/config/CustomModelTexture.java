// Stand-in for the game server.
package com.hypixel.hytale.server.core.asset.type.blocktype.config;

public record CustomModelTexture(String texture) {
	public String getTexture() {
		return this.texture;
	}
}
