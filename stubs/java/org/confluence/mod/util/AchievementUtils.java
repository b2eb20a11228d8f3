// Confluence stand-in.
package org.confluence.mod.util;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;
import java.io.IOException;
import java.nio.file.*;
import java.util.LinkedHashMap;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;

public final class AchievementUtils {
	public static final PlayerAdvancements.Data SHARED = new PlayerAdvancements.Data(new LinkedHashMap<>());
	public static Path sharedFile = Path.of("confluence_achievements.json");

	public static void setData(ServerPlayer player) {
		SHARED.map().forEach((id, progress) -> progress.getCompletedCriteria().forEach(player.getAdvancements().getOrStartProgress(new AdvancementHolder(id))::grantProgress));
	}
	public static void saveData() throws IOException { saveData(SHARED, sharedFile, new Gson(), PlayerAdvancements.Data.CODEC); }
	public static void saveData(PlayerAdvancements.Data data, Path path, Gson gson, Codec<PlayerAdvancements.Data> codec) throws IOException {
		Files.writeString(path, gson.toJson(data));
	}
}
