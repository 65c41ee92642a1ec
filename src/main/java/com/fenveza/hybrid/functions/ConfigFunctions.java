/*
 * Helpers for plugin configuration. buildCodec derives a codec from a class by reflection, so a
 * config type needs only a public no-argument constructor and public instance fields.
 * processConfigSetup loads a Config and then saves it, so the file on disk is rewritten from the
 * decoded value.
 */
package com.fenveza.hybrid.functions;

import com.hypixel.hytale.codec.builder.BuilderCodec;
import com.hypixel.hytale.server.core.plugin.JavaPlugin;
import com.hypixel.hytale.server.core.util.Config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class ConfigFunctions {
	// One key per public instance field, named as the field.
	public static <T> BuilderCodec<T> buildCodec(Class<T> type) {
		// Each decode builds a fresh instance through the public no-argument constructor. A class
		// without one fails only at that point, with IllegalStateException, not while the codec is
		// being built.
		final BuilderCodec<T> codec = new BuilderCodec<>(() -> {
			try {
				return type.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});

		try {
			// getFields lists public fields only, inherited ones included, in no order the JDK
			// promises. Keys are appended in that order.
			for (Field field : type.getFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					// publicLookup reaches only public members of accessible public classes, and a
					// failure here surfaces as IllegalStateException. A final field yields a
					// read-only handle, whose set throws during decoding.
					final VarHandle handle = MethodHandles.publicLookup().unreflectVarHandle(field);
					// The generic type is passed so that type arguments such as List<String> reach
					// the codec. Decoding writes the field directly, without calling any setter
					// method.
					codec.append(field.getName(), field.getGenericType(), (value, fieldValue) -> handle.set(value, fieldValue), value -> handle.get(value));
				}
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		return codec;
	}

	public static String getConfigName(String name) {
		// Only plain spaces are removed, so "Cycle Paintings" becomes "CyclePaintings"; tabs and
		// other whitespace remain.
		return name.replace(" ", "");
	}

	public static void processConfigSetup(JavaPlugin plugin, Config<?> config) {
		try {
			config.load();
			config.save();
		} catch (IOException e) {
			// Rethrows unchecked so that callers need not declare IOException.
			throw new UncheckedIOException(e);
		}
	}
}
