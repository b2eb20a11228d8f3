// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;

public final class EventHooks {
	public static Object finalizeMobSpawn(Mob mob, ServerLevel level, float difficulty, MobSpawnType type, Object spawnData) {
		// Unlike NeoForge, never calls mob.finalizeSpawn.
		if (NeoForge.EVENT_BUS.post(new FinalizeSpawnEvent(mob)).isCanceled()) mob.setSpawnCancelled(true);
		return spawnData;
	}
}
