// Stand-in for the game server.
package com.hypixel.hytale.server.core.plugin;

import com.google.gson.JsonParser;
import com.hypixel.hytale.math.vector.Vector3i;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.BlockType;
import com.hypixel.hytale.server.core.asset.type.blocktype.config.CustomModelTexture;
import com.hypixel.hytale.server.core.entity.entities.Player;
import com.hypixel.hytale.server.core.event.events.BootEvent;
import com.hypixel.hytale.server.core.event.events.BreakBlockEvent;
import com.hypixel.hytale.server.core.inventory.ItemStack;
import com.hypixel.hytale.server.core.universe.world.World;
import com.hypixel.hytale.server.core.universe.world.chunk.WorldChunk;

import java.io.InputStreamReader;
import java.nio.file.Path;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		final String main = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/manifest.json"))).getAsJsonObject().get("Main").getAsString();
		final JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor(JavaPluginInit.class).newInstance(new JavaPluginInit(Path.of(args[0])));
		plugin.setup();
		for (int i = 4; i < args.length; i++) {
			final String[] block = args[i].split("=");
			BlockType.getAssetMap().put(block[0], new BlockType(block[0], new CustomModelTexture(block[1])));
		}
		plugin.getEventRegistry().dispatch(new BootEvent());

		final World world = new World();
		final WorldChunk chunk = world.getChunk(0);
		chunk.setBlock(1, 64, 2, 0, BlockType.getAssetMap().firstEntry().getValue(), 2, 0, 0);
		for (int i = 0; i < Integer.parseInt(args[3]); i++) {
			final BreakBlockEvent event = new BreakBlockEvent(new Player(world, args[2].equals("crouch")), new ItemStack(args[1]), new Vector3i(1, 64, 2), chunk.getBlock(1, 64, 2).blockType());
			if (!plugin.getEventRegistry().dispatch(event).cancelled) {
				System.out.println("The break went ahead.");
				return;
			}
			System.out.println(chunk.getBlock(1, 64, 2));
		}
	}
}
