// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Mob> WITHER = BuiltInRegistries.ENTITY_TYPE.register(ResourceLocation.fromNamespaceAndPath("minecraft", "wither"), new EntityType<>(Mob::new));
	/**
	 * No factory, so create throws; Minecraft's player type returns null.
	 */
	public static final EntityType<Player> PLAYER = new EntityType<>(null);
	private EntityFactory<T> factory;
	public EntityType(EntityFactory<T> factory) { this.factory = factory; }
	public T create(Level level) { return factory.create(this, level); }
	public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
