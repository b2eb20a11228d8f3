// The start: does NeoForge's part, then prints the items and what each creative tab received.
package net.zt193.confluencefixmod.example;

import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.zt193.confluencefixmod.ConfluenceFixMod;
import org.confluence.mod.common.init.ModTabs;
import org.confluence.terraentity.init.TEEntities;

public final class Start {
	/**
	 * Vanilla combat tab id, printed beside Confluence's misc tab so the output shows whether the
	 * mod's items landed anywhere else.
	 */
	public static final ResourceLocation COMBAT = ResourceLocation.fromNamespaceAndPath("minecraft", "combat");

	/**
	 * Creates a new mod bus, registers the Terra Entity types, constructs the mod with the bus so
	 * it can add its listeners, then posts item registration; posting must come after construction
	 * or the mod's listeners would not receive it.
	 */
	public static IEventBus load() {
		IEventBus modBus = BusBuilder.builder().build();
		TEEntities.register();
		new ConfluenceFixMod(modBus);
		modBus.post(new RegisterEvent(BuiltInRegistries.ITEM));
		return modBus;
	}

	public static List<Item> tab(IEventBus modBus, ResourceLocation tab) {
		return modBus.post(new BuildCreativeModeTabContentsEvent(tab)).getEntries();
	}

	public static void main(String[] args) {
		IEventBus modBus = load();
		System.out.println("registered " + BuiltInRegistries.ITEM);
		for (ResourceLocation tab : List.of(ModTabs.MISC.getKey(), COMBAT)) System.out.println("tab " + tab + " received " + tab(modBus, tab));
	}
}
