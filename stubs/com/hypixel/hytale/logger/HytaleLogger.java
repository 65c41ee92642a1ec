// Stand-in for the game server.
package com.hypixel.hytale.logger;

import java.util.logging.Logger;

public record HytaleLogger(Logger logger) {
	public static HytaleLogger get(String name) {
		return new HytaleLogger(Logger.getLogger(name));
	}

	public HytaleLogger atInfo() {
		return this;
	}

	public void log(String message) {
		this.logger.info(message);
	}
}
