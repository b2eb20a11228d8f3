// Confluence stand-in.
package org.confluence.mod.common.data.saved;

import java.util.*;
import net.minecraft.world.entity.EntityType;

public final class KillBoard {
	public static final KillBoard INSTANCE = new KillBoard();
	private Set<EntityType<?>> defeated = new HashSet<>();
	public void defeat(EntityType<?> boss) { defeated.add(boss); }
	public boolean isDefeated(EntityType<?> boss) { return defeated.contains(boss); }
}
