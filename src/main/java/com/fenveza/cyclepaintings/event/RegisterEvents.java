/*
 * Builds the painting table at boot, then swaps a painting block for another of the same size when
 * a player breaks it while holding a painting item. onBootEvent groups every loaded block whose id
 * contains "painting" by the size string from Util.getPaintingSize. blockBreakEvent later reads
 * that table through Util.getNextPainting, so before boot has run each hit just re-places the same
 * painting.
 */
package com.fenveza.cyclepaintings.event;

import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.math.util.ChunkUtil;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.BootEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.chunk.WorldChunk;
import com.fenveza.cyclepaintings.config.ConfigHandler;
import com.fenveza.cyclepaintings.data.Constants;
import com.fenveza.cyclepaintings.util.Reference;
import com.fenveza.cyclepaintings.util.Util;
import com.fenveza.hybrid.data.HybridConstants;
import com.fenveza.hybrid.event.callback.EntityBreakBlockCallback;

import java.util.ArrayList;

public class RegisterEvents {
	public static void init(EventRegistry eventRegistry) {
		eventRegistry.registerGlobal(BootEvent.class, RegisterEvents::onBootEvent);
		EntityBreakBlockCallback.ENTITY_BREAK_BLOCK.register(RegisterEvents::blockBreakEvent);
	}

	private static void onBootEvent(BootEvent e) {
		for (BlockType blockType : HybridConstants.BLOCKS.values()) {
			final String lowerBlockId = blockType.getId().toLowerCase();
			// The match ignores case, and ids containing the mod id are skipped so they never
			// enter a cycle.
			if (!lowerBlockId.contains("painting") || lowerBlockId.contains(Reference.MOD_ID)) {
				continue;
			}

			final String paintingSize = Util.getPaintingSize(blockType);
			if (paintingSize == null) {
				continue;
			}

			if (!Constants.PAINTINGS_BY_SIZE.containsKey(paintingSize)) {
				Constants.PAINTINGS_BY_SIZE.put(paintingSize, new ArrayList<>());
			}

			// List order follows iteration over HybridConstants.BLOCKS and becomes the cycling
			// order.
			Constants.PAINTINGS_BY_SIZE.get(paintingSize).add(blockType);
		}
	}

	/**
	 * Returns true on every early exit and false only after the block has been replaced.
	 */
	private static boolean blockBreakEvent(Player player, BlockType blockType, Vector3i targetBlockPos, ItemStack handStack) {
		if (!ConfigHandler.getConfigHandler().enableCyclePaintings) {
			return true;
		}
		
		if (!Util.isPaintingItem(handStack)) {
			return true;
		}

		if (!Util.isPaintingBlock(blockType)) {
			return true;
		}

		final String paintingSize = Util.getPaintingSize(blockType);
		if (paintingSize == null) {
			return true;
		}

		final World world = player.getWorld();
		if (world == null) {
			return true;
		}

		final BlockType nextPainting = Util.getNextPainting(player, blockType, paintingSize);
		if (nextPainting == null) {
			return true;
		}

		final WorldChunk worldChunk = world.getChunk(ChunkUtil.indexChunkFromBlock(targetBlockPos.x, targetBlockPos.z));
		if (worldChunk == null) {
			return true;
		}

		// Reused for the new block so its rotation index matches the old one.
		final int rotationIndex = worldChunk.getRotationIndex(targetBlockPos.x, targetBlockPos.y, targetBlockPos.z);

		int index = BlockType.getAssetMap().getIndex(nextPainting.getId());
		// When the flag is true, setting 0 is used instead of 4; the value goes straight to
		// setBlock as its last argument.
		int setBlockSetting = 4;
		if (ConfigHandler.getConfigHandler().showPaintingCycleParticles) {
			setBlockSetting = 0;
		}

		worldChunk.setBlock(targetBlockPos.x, targetBlockPos.y, targetBlockPos.z, index, nextPainting, rotationIndex, 0, setBlockSetting);
		return false;
	}
}
