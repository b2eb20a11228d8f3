// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Mob extends LivingEntity {
	private boolean spawnCancelled;
	public Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
	public boolean isSpawnCancelled() { return spawnCancelled; }
	public void setSpawnCancelled(boolean cancelled) { spawnCancelled = cancelled; }
}
