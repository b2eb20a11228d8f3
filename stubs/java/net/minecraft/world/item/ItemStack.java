// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
	private Item item;
	private int count;
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	/**
	 * Returns the item even when the count is zero or below, whereas Minecraft returns air for an
	 * empty stack.
	 */
	public Item getItem() { return item; }
	public int getCount() { return count; }
	public void shrink(int amount) { count -= amount; }
}
