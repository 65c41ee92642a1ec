// Stand-in for the game server.
package com.hypixel.hytale.math.vector;

public class Vector3i {
	public final int x;
	public final int y;
	public final int z;

	public Vector3i(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
