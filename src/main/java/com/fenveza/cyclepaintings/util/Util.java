/*
 * Provides name-based painting checks, reads a painting's size from its block's model texture
 * paths, and picks the neighbouring painting within a size group.
 */
package com.fenveza.cyclepaintings.util;

import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.CustomModelTexture;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.fenveza.cyclepaintings.data.Constants;
import com.fenveza.hybrid.functions.PlayerFunctions;

import java.util.List;

import javax.annotation.Nullable;

public class Util {
	public static boolean isPaintingBlock(BlockType blockType) {
		return blockType.getId().toLowerCase().contains("painting");
	}

	public static boolean isPaintingItem(@Nullable ItemStack itemStack) {
		if (itemStack == null) {
			return false;
		}

		return itemStack.getItemId().toLowerCase().contains("painting");
	}

	/**
	 * Returns the first size found across the textures, in order. For each path, the segment right
	 * after "Paintings/" is taken if it is three characters with 'x' in the middle, so
	 * "Art/Paintings/2x1/Sea.png" gives "2x1".
	 */
	@Nullable
	public static String getPaintingSize(BlockType blockType) {
		CustomModelTexture[] customModelTextures = blockType.getCustomModelTexture();
		if (customModelTextures == null) {
			return null;
		}
		
		for (CustomModelTexture customModelTexture : customModelTextures) {
			if (customModelTexture == null) {
				continue;
			}
			
			String path = customModelTexture.getTexture();

			int paintingsIdx = path.indexOf("Paintings/");
			if (paintingsIdx != -1) {
				int start = paintingsIdx + "Paintings/".length();
				int end = path.indexOf('/', start);
				if (end != -1) {
					String size = path.substring(start, end);
					if (size.length() == 3 && size.charAt(1) == 'x') {
						return size;
					}
				}
			}

			// Fall back to the first "<digit>x<digit>" pattern anywhere in the texture path.
			for (int i = 0; i < path.length() - 2; i++) {
                // Only single digits match: "Art_3x2.png" gives "3x2", while "10x2" gives "0x2".
                if (path.charAt(i + 1) == 'x') {
                    char w = path.charAt(i);
                    char h = path.charAt(i + 2);
                    if (Character.isDigit(w) && Character.isDigit(h)) {
                        return w + "x" + h;
                    }
                }
            }
        }
		
		return null;
	}

	/**
	 * Finds the current painting's position by id and steps one along the list, wrapping at both
	 * ends. A painting missing from the list yields the first entry, and an absent or empty list
	 * yields the current painting.
	 */
	public static BlockType getNextPainting(Player player, BlockType currentPainting, String paintingSize) {
		final List<BlockType> paintings = Constants.PAINTINGS_BY_SIZE.get(paintingSize);
		if (paintings == null || paintings.isEmpty()) {
			return currentPainting;
		}

		int currentIndex = -1;
		final String currentId = currentPainting.getId();
		for (int i = 0; i < paintings.size(); i++) {
			if (paintings.get(i).getId().equals(currentId)) {
				currentIndex = i;
				break;
			}
		}

		if (currentIndex == -1) {
			return paintings.getFirst();
		}

		// Crouching cycles backwards through the paintings of the same size.
		int offset = PlayerFunctions.isCrouching(player) ? -1 : 1;
		// floorMod keeps the index in range when stepping back from 0: with three paintings,
		// floorMod(-1, 3) is 2, the last one.
		int nextIndex = Math.floorMod(currentIndex + offset, paintings.size());
		return paintings.get(nextIndex);
	}
}
