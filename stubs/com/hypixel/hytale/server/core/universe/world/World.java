// Stand-in for the game server.
package com.hypixel.hytale.server.core.universe.world;

import com.hypixel.hytale.server.core.universe.world.chunk.WorldChunk;

import java.util.HashMap;
import java.util.Map;

public class World {
	private final Map<Long, WorldChunk> chunks = new HashMap<>();

	public WorldChunk getChunk(long index) {
		return this.chunks.computeIfAbsent(index, key -> new WorldChunk());
	}
}
