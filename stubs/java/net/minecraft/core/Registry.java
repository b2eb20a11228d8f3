// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

/**
 * Entries can be removed, unlike Minecraft's registries.
 */
public class Registry<T> extends LinkedHashMap<ResourceLocation, T> {
	public <V extends T> V register(ResourceLocation id, V value) { put(id, value); return value; }
	public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }
	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceLocation, T> entry : entrySet()) if (entry.getValue() == value) return entry.getKey();
		return null;
	}
}
