// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	public static Items createItems(String namespace) { return new Items(namespace); }
	public static class Items extends DeferredRegister<Item> {
		private String namespace;
		private Map<ResourceLocation, Supplier<? extends Item>> entries = new LinkedHashMap<>();
		Items(String namespace) { this.namespace = namespace; }
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> item) {
			ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
			// Overwrites a duplicate name, where NeoForge throws instead.
			entries.put(id, item);
			return new DeferredItem<>(id);
		}
		public void register(IEventBus modBus) {
			// No guard against a second bus, which NeoForge rejects.
			modBus.addListener(RegisterEvent.class, event -> {
				if (event.getRegistry() == BuiltInRegistries.ITEM) entries.forEach((id, item) -> BuiltInRegistries.ITEM.register(id, item.get()));
			});
		}
	}
}
