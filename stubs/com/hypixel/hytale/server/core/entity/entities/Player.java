// Stand-in for the game server.
package com.hypixel.hytale.server.core.entity.entities;

import com.hypixel.hytale.server.core.universe.world.World;

public record Player(World world, boolean crouching) {
	public World getWorld() {
		return this.world;
	}

	public boolean isCrouching() {
		return this.crouching;
	}
}
