// Stand-in for the game server.
package com.hypixel.hytale.server.core.plugin;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.event.EventRegistry;
import com.hypixel.hytale.server.core.util.Config;

public abstract class JavaPlugin {
	private final JavaPluginInit init;
	private final EventRegistry eventRegistry = new EventRegistry();

	public JavaPlugin(JavaPluginInit init) {
		this.init = init;
	}

	protected abstract void setup();

	public EventRegistry getEventRegistry() {
		return this.eventRegistry;
	}

	public <T> Config<T> withConfig(String name, BuilderCodec<T> codec) {
		return new Config<>(this.init.dataDirectory().resolve(name + ".json"), codec);
	}
}
