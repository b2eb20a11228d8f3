// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.neoforged.bus.api.*;

public class FinalizeSpawnEvent extends Event implements ICancellableEvent {
	private Mob entity;
	public FinalizeSpawnEvent(Mob entity) { this.entity = entity; }
	public Mob getEntity() { return entity; }
}
