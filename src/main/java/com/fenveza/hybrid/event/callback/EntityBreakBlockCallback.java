/*
 * Defines a hook for block breaking. Listeners register on the single shared ENTITY_BREAK_BLOCK
 * event. When onBreakBlock receives a BreakBlockEvent, it passes the event's player, block type,
 * target position and held item to each listener in registration order. Any listener can veto the
 * break by returning false.
 */
package com.fenveza.hybrid.event.callback;

import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.BreakBlockEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;

import java.util.ArrayList;
import java.util.List;

@FunctionalInterface
public interface EntityBreakBlockCallback {
	/**
	 * Interface fields are implicitly public static final, so every user of the interface shares
	 * this one event and its listener list.
	 */
	Event ENTITY_BREAK_BLOCK = new Event();

	boolean onEntityBreakBlock(Player player, BlockType blockType, Vector3i targetBlockPos, ItemStack handStack);

	class Event {
		/**
		 * Kept in registration order, with no check for duplicates, so a callback registered twice
		 * is asked twice.
		 */
		private final List<EntityBreakBlockCallback> callbacks = new ArrayList<>();

		public void register(EntityBreakBlockCallback callback) {
			this.callbacks.add(callback);
		}

		// The first callback that returns false cancels the break; the ones after it are not asked.
		public void onBreakBlock(BreakBlockEvent e) {
			for (EntityBreakBlockCallback callback : this.callbacks) {
				if (!callback.onEntityBreakBlock(e.player, e.blockType, e.targetBlock, e.itemInHand)) {
					// This only ever sets the flag. An event that was already cancelled stays
					// cancelled even when every callback returns true.
					e.cancelled = true;
					return;
				}
			}
		}
	}
}
