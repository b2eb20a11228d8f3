// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	public final Map<Item, Integer> ticks = new HashMap<>();
	/**
	 * Stores only the raw duration, whereas Minecraft records start and end ticks.
	 */
	public void addCooldown(Item item, int ticks) { this.ticks.put(item, ticks); }
}
