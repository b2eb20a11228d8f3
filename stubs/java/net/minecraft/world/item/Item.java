// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	private int maxStackSize;
	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }
	public int getDefaultMaxStackSize() { return maxStackSize; }
	/**
	 * Returns null; Minecraft passes for non-food items.
	 */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return null; }
	public static class Properties {
		private int maxStackSize = 64;
		public Properties stacksTo(int size) { maxStackSize = size; return this; }
	}
}
