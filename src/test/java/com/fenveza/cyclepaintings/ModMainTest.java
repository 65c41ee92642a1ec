/*
 * Tests the cycle-paintings plugin end to end. Each case writes a config file into a temporary
 * directory, builds and sets up ModMain, registers a fixed list of block types, and fires a boot
 * event. It then dispatches break events and checks whether they were cancelled and which block
 * remains.
 */
package com.fenveza.cyclepaintings;

import static org.junit.jupiter.api.Assertions.*;

import com.fenveza.cyclepaintings.config.ConfigHandler;
import com.fenveza.cyclepaintings.data.Constants;
import com.fenveza.cyclepaintings.util.Util;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.CustomModelTexture;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.BootEvent;
import com.hypixel.hytale.server.core.event.events.BreakBlockEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.chunk.WorldChunk;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModMainTest {
	/**
	 * JUnit gives each test a fresh, empty directory, which serves as the plugin's data folder.
	 */
	@TempDir
	Path dir;

	/**
	 * The painting groups and the asset map are static, so they outlive each plugin and must be
	 * cleared first. Setup runs before the block types exist; only the boot event dispatched
	 * afterwards sees them.
	 */
	private ModMain start(String config) throws Exception {
		Constants.PAINTINGS_BY_SIZE.clear();
		BlockType.getAssetMap().clear();
		Files.writeString(this.dir.resolve("CyclePaintings.json"), config);
		final ModMain plugin = new ModMain(new JavaPluginInit(this.dir));
		plugin.setup();
		for (String id : List.of("APainting", "Stone", "CyclepaintingsPainting", "PlainPainting", "BPainting", "CPainting")) {
			// Ids starting with Plain get a texture path with no size folder; all the others get a
			// 2x1 path.
			BlockType.getAssetMap().put(id, new BlockType(id, new CustomModelTexture(id.startsWith("Plain") ? "Paintings/a" : "Paintings/2x1/a")));
		}
		plugin.getEventRegistry().dispatch(new BootEvent());
		return plugin;
	}

	/**
	 * Places the block at (5, 70, 9) in chunk 0 with index 0, rotation 3 and settings 1. It then
	 * breaks it with the given item and crouch state, asserts the cancelled flag, and returns the
	 * block's text afterwards.
	 */
	private String breakBlock(ModMain plugin, String id, String item, boolean crouching, boolean cancelled) {
		final World world = new World();
		final WorldChunk chunk = world.getChunk(0);
		chunk.setBlock(5, 70, 9, 0, BlockType.getAssetMap().get(id), 3, 0, 1);
		final BreakBlockEvent event = new BreakBlockEvent(new Player(world, crouching), new ItemStack(item), new Vector3i(5, 70, 9), BlockType.getAssetMap().get(id));
		assertEquals(cancelled, plugin.getEventRegistry().dispatch(event).cancelled);
		return chunk.getBlock(5, 70, 9).toString();
	}

	@Test
	void configIsCompletedWithDefaultsAndStoredValuesAreRead() throws Exception {
		// Only one key is stored. Setup must add the missing key with its default and keep the
		// stored true.
		start("{\"showPaintingCycleParticles\": true}");
		assertEquals("{\n  \"enableCyclePaintings\": true,\n  \"showPaintingCycleParticles\": true\n}", Files.readString(this.dir.resolve("CyclePaintings.json")));
		assertTrue(ConfigHandler.getConfigHandler().showPaintingCycleParticles);
	}

	@Test
	void bootGroupsPaintingsBySizeInRegistrationOrder() throws Exception {
		start("{}");
		// Stone, CyclepaintingsPainting and PlainPainting are registered too but stay out of the
		// group. The rest keep asset-map order.
		assertEquals("{2x1=[APainting, BPainting, CPainting]}", Constants.PAINTINGS_BY_SIZE.toString());
	}

	@Test
	void paintingSizeComesFromThePathOrTheFallback() {
		// A null entry ahead of the texture still yields 2x1, and "Paintings/12/4x3" yields 4x3
		// rather than 12.
		assertEquals("2x1", Util.getPaintingSize(new BlockType("P", null, new CustomModelTexture("Paintings/2x1/a"))));
		assertEquals("4x3", Util.getPaintingSize(new BlockType("P", new CustomModelTexture("Paintings/12/4x3"))));
	}

	@Test
	void breakingAPaintingWithAPaintingInHandCyclesIt() throws Exception {
		final ModMain plugin = start("{}");
		// APainting becomes BPainting, the next in its group, and the break is cancelled. The
		// index is 4 because BPainting is fifth in the asset map (APainting, Stone,
		// CyclepaintingsPainting, PlainPainting, BPainting). Rotation 3 is kept and settings
		// become 4.
		assertEquals("Block[index=4, blockType=BPainting, rotation=3, settings=4]", breakBlock(plugin, "APainting", "Painting", false, true));
		// The last painting in the group wraps round to the first.
		assertTrue(breakBlock(plugin, "CPainting", "Painting", false, true).contains("APainting"));
		// Crouching steps backwards, so APainting wraps round to CPainting.
		assertTrue(breakBlock(plugin, "APainting", "Painting", true, true).contains("CPainting"));
		// With particles enabled, the rewritten block ends with settings 0 instead of 4.
		assertTrue(breakBlock(start("{\"showPaintingCycleParticles\": true}"), "APainting", "Painting", false, true).endsWith("settings=0]"));
	}

	@Test
	void otherBreaksGoAheadAndLeaveTheBlock() throws Exception {
		final ModMain plugin = start("{}");
		// A non-painting item lets the break go ahead and leaves the block exactly as placed.
		assertEquals("Block[index=0, blockType=APainting, rotation=3, settings=1]", breakBlock(plugin, "APainting", "Sword", false, false));
		// A painting in hand does nothing to a block outside the painting groups.
		assertTrue(breakBlock(plugin, "Stone", "Painting", false, false).contains("Stone,"));
		// With cycling disabled in the config, even a painting break goes ahead unchanged.
		assertTrue(breakBlock(start("{\"enableCyclePaintings\": false}"), "APainting", "Painting", false, false).contains("APainting"));
	}
}
