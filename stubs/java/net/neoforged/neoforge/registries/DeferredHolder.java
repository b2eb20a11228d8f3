// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private Registry<R> registry;
	private ResourceLocation id;
	public DeferredHolder(Registry<R> registry, ResourceLocation id) { this.registry = registry; this.id = id; }
	public T get() { return (T) registry.get(id); }
	/**
	 * NeoForge's getKey gives a ResourceKey; getId gives this.
	 */
	public ResourceLocation getKey() { return id; }
}
