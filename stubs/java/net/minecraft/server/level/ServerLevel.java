// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class ServerLevel extends Level {
	private long dayTime;
	public float difficulty = 2;
	public ServerLevel(ResourceLocation dimension) { super(dimension, false); }
	public void setDayTime(long dayTime) { this.dayTime = dayTime; }
	/**
	 * Night is day time 13000 to 22999 of each 24000 here; Minecraft judges it by sky darkness.
	 */
	public boolean isNight() { return dayTime % 24000L >= 13000L && dayTime % 24000L < 23000L; }
	public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
	public void addFreshEntityWithPassengers(Entity entity) { addFreshEntity(entity); }
	public List<ServerPlayer> players() { return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList(); }
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}
	public float getCurrentDifficultyAt(Vec3 pos) { return difficulty; }
}
