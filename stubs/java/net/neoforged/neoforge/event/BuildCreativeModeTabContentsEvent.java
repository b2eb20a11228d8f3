// NeoForge stand-in.
package net.neoforged.neoforge.event;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
	private ResourceLocation tabKey;
	private List<Item> entries = new ArrayList<>();
	public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey) { this.tabKey = tabKey; }
	/**
	 * NeoForge's getTabKey gives a ResourceKey, not a ResourceLocation.
	 */
	public ResourceLocation getTabKey() { return tabKey; }
	public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
	public List<Item> getEntries() { return entries; }
}
