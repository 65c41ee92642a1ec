// Stand-in for the game server.
package com.hypixel.hytale.math.util;

public class ChunkUtil {
	public static long indexChunkFromBlock(int x, int z) {
		return ((long) (x >> 5) << 32) | ((z >> 5) & 0xFFFFFFFFL);
	}
}
