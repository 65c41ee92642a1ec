/*
 * Plugin entry point: the constructor stores the singleton and binds the config holder. Setup then
 * logs the load, runs config setup and registers this mod's boot and break handlers. It also
 * forwards every global BreakBlockEvent to the shared break-block callback that those handlers
 * listen on.
 */
package com.fenveza.cyclepaintings;

import com.hypixel.hytale.server.core.event.events.BreakBlockEvent;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.plugin.JavaPluginInit;
import com.fenveza.cyclepaintings.config.ConfigHandler;
import com.fenveza.cyclepaintings.data.Constants;
import com.fenveza.cyclepaintings.event.RegisterEvents;
import com.fenveza.cyclepaintings.util.Reference;
import com.fenveza.hybrid.event.callback.EntityBreakBlockCallback;
import com.fenveza.hybrid.functions.ConfigFunctions;

import javax.annotation.Nonnull;

public class ModMain extends JavaPlugin {

	private static ModMain INSTANCE;
	public ModMain(@Nonnull JavaPluginInit init) {
		super(init);

		INSTANCE = this;
		// Runs here so ConfigHandler.config is already set when setup and the break handler read
		// it.
		ConfigHandler.config = this.withConfig(ConfigFunctions.getConfigName(Reference.NAME), new ConfigHandler().getCodec());
	}

    @Override
	protected void setup() {
		Constants.LOGGER.atInfo().log("Loading " + Reference.NAME + " version " + Reference.VERSION + '.');
		ConfigFunctions.processConfigSetup(this, ConfigHandler.config);
		RegisterEvents.init(this.getEventRegistry());
		this.getEventRegistry().registerGlobal(BreakBlockEvent.class, EntityBreakBlockCallback.ENTITY_BREAK_BLOCK::onBreakBlock);
	}

	public static ModMain getInstance() {
		return INSTANCE;
	}
}
