// Stand-in for the game server.
package com.hypixel.hytale.server.core.util;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hypixel.hytale.codec.builder.BuilderCodec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class Config<T> {
	private final Path path;
	private final BuilderCodec<T> codec;
	private T value;

	public Config(Path path, BuilderCodec<T> codec) {
		this.path = path;
		this.codec = codec;
	}

	public T get() {
		return this.value;
	}

	public void load() throws IOException {
		final boolean stored = Files.exists(this.path);
		this.value = this.codec.decode(stored ? JsonParser.parseString(Files.readString(this.path)).getAsJsonObject() : new JsonObject());
	}

	public void save() throws IOException {
		Files.createDirectories(this.path.toAbsolutePath().getParent());
		Files.writeString(this.path, new GsonBuilder().setPrettyPrinting().create().toJson(this.codec.encode(this.value)));
	}
}
