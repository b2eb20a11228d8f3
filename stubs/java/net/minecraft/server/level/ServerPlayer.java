// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public ServerLevel respawnLevel;
	public Vec3 respawnPos = Vec3.ZERO;
	private PlayerAdvancements advancements = new PlayerAdvancements();
	public ServerPlayer(ServerLevel level) { super(level); respawnLevel = level; }
	public PlayerAdvancements getAdvancements() { return advancements; }
	public Entity changeDimension(DimensionTransition transition) {
		level.entities.remove(this);
		level = transition.newLevel();
		level.entities.add(this);
		moveTo(transition.pos());
		transition.postDimensionTransition().onTransition(this);
		return this;
	}
	/**
	 * Always gives the stored level and position; Minecraft first checks the spawn block.
	 */
	public DimensionTransition findRespawnPositionAndUseSpawnBlock(boolean keepInventory, DimensionTransition.PostDimensionTransition then) {
		return new DimensionTransition(respawnLevel, respawnPos, then);
	}
}
