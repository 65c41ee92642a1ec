// Stand-in for the game server.
package com.hypixel.hytale.server.core.event.events;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;

public class BreakBlockEvent {
	public final Player player;
	public final ItemStack itemInHand;
	public final Vector3i targetBlock;
	public final BlockType blockType;
	public boolean cancelled;

	public BreakBlockEvent(Player player, ItemStack itemInHand, Vector3i targetBlock, BlockType blockType) {
		this.player = player;
		this.itemInHand = itemInHand;
		this.targetBlock = targetBlock;
		this.blockType = blockType;
	}
}
