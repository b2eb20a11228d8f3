// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	private EntityType<?> type;
	protected Level level;
	private Vec3 pos = Vec3.ZERO;
	private boolean removed;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public Vec3 position() { return pos; }
	public void moveTo(Vec3 pos) { this.pos = pos; }
	public Vec3 blockPosition() { return new Vec3(Math.floor(pos.x()), Math.floor(pos.y()), Math.floor(pos.z())); }
	/**
	 * One 0.6 by 1.8 box for all types; Minecraft sizes it per type.
	 */
	public AABB getBoundingBox() { return new AABB(pos.x() - 0.3, pos.y(), pos.z() - 0.3, pos.x() + 0.3, pos.y() + 1.8, pos.z() + 0.3); }
	public double distanceToSqr(Entity other) { return pos.distanceToSqr(other.pos); }
	public boolean isAlive() { return !removed; }
	public void discard() { removed = true; level.entities.remove(this); }
}
