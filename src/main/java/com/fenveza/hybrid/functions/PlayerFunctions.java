/*
 * Wraps a single player query: whether the player is crouching.
 */
package com.fenveza.hybrid.functions;

import com.hypixel.hytale.server.core.entity.entities.Player;

public class PlayerFunctions {
	public static boolean isCrouching(Player player) {
		return player.isCrouching();
	}
}
