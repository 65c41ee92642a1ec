// Stand-in for the game server.
package com.hypixel.hytale.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class EventRegistry {
	private final Map<Class<?>, List<Consumer<Object>>> handlers = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <E> void registerGlobal(Class<E> eventClass, Consumer<E> handler) {
		this.handlers.computeIfAbsent(eventClass, key -> new ArrayList<>()).add((Consumer<Object>) handler);
	}

	public <E> E dispatch(E event) {
		this.handlers.getOrDefault(event.getClass(), List.of()).forEach(handler -> handler.accept(event));
		return event;
	}
}
