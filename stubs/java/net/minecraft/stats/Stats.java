// Minecraft stand-in.
package net.minecraft.stats;

public final class Stats {
	public static final StatType<net.minecraft.world.item.Item> ITEM_USED = new StatType<>();
}
