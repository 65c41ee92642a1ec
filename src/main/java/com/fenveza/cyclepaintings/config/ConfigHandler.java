/*
 * Holds the two toggles that the break handler reads, with their defaults, and the codec used to
 * load them into the static config holder.
 */
package com.fenveza.cyclepaintings.config;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.util.Config;
import com.fenveza.hybrid.functions.ConfigFunctions;

public class ConfigHandler {

	public static Config<ConfigHandler> config;

	public boolean enableCyclePaintings = true;
	public boolean showPaintingCycleParticles = false;

	private final BuilderCodec<ConfigHandler> codec;

	public BuilderCodec<ConfigHandler> getCodec() {
		return this.codec;
	}

	public ConfigHandler() {
		this.codec = ConfigFunctions.buildCodec(ConfigHandler.class);
	}

	/**
	 * Throws NullPointerException if called before ModMain's constructor has assigned config.
	 */
	public static ConfigHandler getConfigHandler() {
		return ConfigHandler.config.get();
	}
}
