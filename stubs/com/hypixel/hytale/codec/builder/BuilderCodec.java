// Stand-in for the game server.
package com.hypixel.hytale.codec.builder;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

public class BuilderCodec<T> {
	private static final Gson GSON = new Gson();

	private record Key<T>(String name, Type type, BiConsumer<T, Object> setter, Function<T, Object> getter) {
	}

	private final Supplier<T> constructor;
	private final List<Key<T>> keys = new ArrayList<>();

	public BuilderCodec(Supplier<T> constructor) {
		this.constructor = constructor;
	}

	public void append(String name, Type type, BiConsumer<T, Object> setter, Function<T, Object> getter) {
		this.keys.add(new Key<>(name, type, setter, getter));
	}

	public T decode(JsonObject document) {
		final T value = this.constructor.get();
		for (Key<T> key : this.keys) {
			if (document.has(key.name())) {
				key.setter().accept(value, GSON.fromJson(document.get(key.name()), key.type()));
			}
		}
		return value;
	}

	public JsonObject encode(T value) {
		final JsonObject document = new JsonObject();
		for (Key<T> key : this.keys) {
			document.add(key.name(), GSON.toJsonTree(key.getter().apply(value)));
		}
		return document;
	}
}
