// Stand-in for the game server.
package com.hypixel.hytale.server.core.inventory;

public record ItemStack(String itemId) {
	public String getItemId() {
		return this.itemId;
	}
}
