// Stand-in for the game server.
package com.hypixel.hytale.server.core.universe.world.chunk;

import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorldChunk {
	public record Block(int index, BlockType blockType, int rotation, int settings) {
	}

	private final Map<List<Integer>, Block> blocks = new HashMap<>();

	public Block getBlock(int x, int y, int z) {
		return this.blocks.get(List.of(x, y, z));
	}

	public int getRotationIndex(int x, int y, int z) {
		return this.getBlock(x, y, z).rotation();
	}

	public void setBlock(int x, int y, int z, int index, BlockType blockType, int rotation, int filler, int settings) {
		this.blocks.put(List.of(x, y, z), new Block(index, blockType, rotation, settings));
	}
}
