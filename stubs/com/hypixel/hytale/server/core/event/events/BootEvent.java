// Stand-in for the game server.
package com.hypixel.hytale.server.core.event.events;

public class BootEvent {
}
