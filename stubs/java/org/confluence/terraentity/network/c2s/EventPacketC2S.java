// terra_entity stand-in.
package org.confluence.terraentity.network.c2s;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import org.confluence.terraentity.init.TEEntities;

public final class EventPacketC2S {
	public static void summonSkeletron(Player player) {
		Mob skeletron = TEEntities.SKELETRON.create(player.level());
		skeletron.moveTo(player.position().add(0, 10, 0));
		((ServerLevel) player.level()).addFreshEntity(skeletron);
	}
}
