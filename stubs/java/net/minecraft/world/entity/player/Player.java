// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final List<String> messages = new ArrayList<>();
	public final Map<Stat<?>, Integer> stats = new HashMap<>();
	private ItemStack[] hands = new ItemStack[2];
	private ItemCooldowns cooldowns = new ItemCooldowns();
	private Abilities abilities = new Abilities();
	private FoodData foodData = new FoodData();
	public Player(Level level) { super(EntityType.PLAYER, level); }
	public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
	public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
	/**
	 * Only records the key; Minecraft shows the message to the player.
	 */
	public void displayClientMessage(Component message, boolean actionBar) { messages.add(message.key()); }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
	public Abilities getAbilities() { return abilities; }
	public FoodData getFoodData() { return foodData; }
}
