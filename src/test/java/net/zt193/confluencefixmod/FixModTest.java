/*
 * Tests run the mod against the stubs: Start loads it once onto a private mod bus, and each test
 * drives the mod's items and its changes to Confluence and Terra Entity behaviour, then checks
 * entities, messages, stats, screens, files, advancement data or recorded draws. Every test
 * instance builds its own overworld set to night, with a player at x 0 holding two Old Man skulls.
 * Registries, KillBoard, the global NeoForge bus and AchievementUtils are static, so what one test
 * records there can still hold in later tests.
 */
package net.zt193.confluencefixmod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.nio.file.*;
import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.SummonedEntityTrigger;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.zt193.confluencefixmod.client.FateScreen;
import net.zt193.confluencefixmod.example.Start;
import org.confluence.mod.client.gui.hud.TerraStyleFoodHud;
import org.confluence.mod.common.data.saved.KillBoard;
import org.confluence.mod.common.init.ModTabs;
import org.confluence.mod.util.AchievementUtils;
import org.confluence.terraentity.init.TEEntities;
import org.confluence.terraentity.network.c2s.EventPacketC2S;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FixModTest {
	/**
	 * Static, so the mod is built and registered once per run even though JUnit makes a new
	 * instance for each test.
	 */
	private static final IEventBus MOD_BUS = Start.load();
	/**
	 * Per instance, so entities from one test never appear in another, and only this level matches
	 * the spawn-cancelling listener below.
	 */
	private final ServerLevel level = new ServerLevel(Level.OVERWORLD);
	private final ServerPlayer player = spawn(new ServerPlayer(level), 0);
	/**
	 * Two skulls: a consumed use leaves 1 and a refused one leaves 2.
	 */
	private final ItemStack skull = new ItemStack(ConfluenceFixMod.OLD_MAN_SKULL.get(), 2);

	FixModTest() {
		// 18000 lies in the stub's night window of 13000 to 22999, so the skull's night check
		// passes unless a test changes the time.
		level.setDayTime(18000);
		player.setItemInHand(InteractionHand.MAIN_HAND, skull);
	}

	@Test
	void modLoadPutsBothSingleStackItemsInConfluencesMiscTabOnly() {
		assertEquals(List.of(ConfluenceFixMod.OLD_MAN_SKULL.get(), ConfluenceFixMod.FATE.get()), Start.tab(MOD_BUS, ModTabs.MISC.getKey()));
		assertEquals(List.of(), Start.tab(MOD_BUS, Start.COMBAT));
		// Stack sizes are positive, so the product is 1 only when both items stack to 1.
		assertEquals(1, skull.getItem().getDefaultMaxStackSize() * ConfluenceFixMod.FATE.get().getDefaultMaxStackSize());
	}

	@Test
	void skullSummonsSkeletronTwentyBlocksAwayInPlaceOfTheNearestOldManAndCreativeKeepsIt() {
		// The Old Man at 5 blocks is the nearest and is replaced; the one at 30 is also in reach,
		// as the creative use shows.
		Entity near = oldMan(5);
		Entity far = oldMan(-30);
		useSkull();
		assertFalse(near.isAlive());
		assertTrue(far.isAlive());
		assertEquals(20, Math.sqrt(skeletrons().get(0).distanceToSqr(player)), 1e-9);
		// Outside creative the use takes one skull, counts one item-used stat and starts a 20-tick
		// cooldown.
		assertEquals(1, skull.getCount());
		assertEquals(1, player.stats.get(Stats.ITEM_USED.get(skull.getItem())));
		assertEquals(Map.of(skull.getItem(), 20), player.getCooldowns().ticks);
		// In creative the next use still replaces the remaining Old Man but takes no skull.
		player.getAbilities().instabuild = true;
		useSkull();
		assertFalse(far.isAlive());
		assertEquals(1, skull.getCount());
	}

	@Test
	void skullRefusesOutOfRangeByDayOrWhenTheSpawnIsCancelled() {
		Entity oldMan = oldMan(40.7); // just out of range
		useSkull();
		// Moves it to x 40.5, which the failed third use shows is in range, so the later refusals
		// come from day time and the cancelled spawn.
		oldMan.moveTo(oldMan.position().add(-0.2, 0, 0));
		level.setDayTime(6000);
		useSkull();
		level.setDayTime(18000);
		// The listener stays on the global bus after this test, so it cancels only spawns in this
		// test's level.
		NeoForge.EVENT_BUS.addListener(FinalizeSpawnEvent.class, event -> event.setCanceled(event.getEntity().level() == level));
		assertEquals(InteractionResult.FAIL, useSkull());
		assertEquals(List.of("message.fixmod.old_man_skull.no_old_man", "message.fixmod.old_man_skull.day", "message.fixmod.old_man_skull.failed"), player.messages);
		assertTrue(oldMan.isAlive());
		assertEquals(2, skull.getCount());
		assertEquals(List.of(), skeletrons());
	}

	@Test
	void fateOpensItsScreenOnTheClientWhereStayClosesItAndLeaveKeepsAFolderWithoutLevelDat(@TempDir Path world) {
		Minecraft minecraft = new Minecraft(new IntegratedServer(world));
		ConfluenceFixMod.FATE.get().use(level, player, InteractionHand.MAIN_HAND);
		assertNull(minecraft.screen);
		ConfluenceFixMod.FATE.get().use(new Level(Level.OVERWORLD, true), player, InteractionHand.MAIN_HAND);
		// Renders once before pressing; the stub's blur throws if one frame blurs twice.
		minecraft.screen.render(new GuiGraphics(0, 0, new ArrayList<>()), 0, 0, 0);
		press("stay");
		assertNull(minecraft.screen);
		FateScreen.open();
		// With no level.dat in the folder, leave closes the screen while the client keeps running
		// and the folder stays.
		press("leave");
		assertNull(minecraft.screen);
		assertTrue(minecraft.isRunning() && Files.isDirectory(world));
	}

	@Test
	void fateLeaveDeletesTheWorldOnceTheClientHasExited(@TempDir Path world) throws Exception {
		Files.createFile(world.resolve("level.dat"));
		String java = ProcessHandle.current().info().command().get();
		// Runs main below in a new JVM with the stub mixin agent and the same class path, since
		// the world is only expected to go once that client process has exited.
		ProcessBuilder client = new ProcessBuilder(java, "-javaagent:target/fixmod-1.0.0-stubs.jar", "-cp", System.getProperty("java.class.path"), FixModTest.class.getName(), world.toString());
		// Exit code 0 means the child saw the client stopped with level.dat still present, so the
		// deletion checked next came at or after exit.
		assertEquals(0, client.inheritIO().start().waitFor());
		assertFalse(Files.exists(world));
	}

	// The client of the test above.
	public static void main(String[] args) {
		Minecraft minecraft = new Minecraft(new IntegratedServer(Path.of(args[0])));
		FateScreen.open();
		press("leave");
		// Exits 1 if the client still runs or level.dat is already gone.
		System.exit(minecraft.isRunning() || !Files.exists(Path.of(args[0], "level.dat")) ? 1 : 0);
	}

	@Test
	void theEndSendsPlayersToTheirRespawnPointUntilAFleshBossIsDefeated() {
		ServerLevel end = new ServerLevel(Level.END);
		DimensionTransition toEnd = new DimensionTransition(end, new Vec3(0, 70, 0), DimensionTransition.DO_NOTHING);
		player.changeDimension(toEnd);
		// While locked, the player lands at its respawn level and position, the overworld at the
		// origin, with one message.
		assertSame(level, player.level());
		assertEquals(Vec3.ZERO, player.position());
		assertEquals(List.of("message.fixmod.end_locked"), player.messages);
		ServerLevel nether = new ServerLevel(id("minecraft", "the_nether"));
		player.changeDimension(new DimensionTransition(nether, Vec3.ZERO, DimensionTransition.DO_NOTHING));
		assertSame(nether, player.level());

		// An unregistered boss is skipped, not read as the end of the check.
		BuiltInRegistries.ENTITY_TYPE.remove(id("terra_entity", "wall_of_flesh"));
		// With Wall of Flesh gone from the registry, defeating Hill of Flesh alone unlocks the
		// End.
		KillBoard.INSTANCE.defeat(TEEntities.HILL_OF_FLESH);
		player.changeDimension(toEnd);
		assertSame(end, player.level());
	}

	@Test
	void theWitherAndItsSummonTriggerAreRefusedUntilAnEvilBiomeBossIsDefeated() {
		// 130 blocks out; it gets no message, unlike the player at the origin.
		ServerPlayer far = spawn(new ServerPlayer(level), 130);
		Mob wither = spawn(EntityType.WITHER.create(level), 60);
		SummonedEntityTrigger trigger = new SummonedEntityTrigger();
		trigger.trigger(player, wither);
		assertEquals(List.of(player, far), level.entities);
		assertEquals(List.of("message.fixmod.wither_locked"), player.messages);
		assertEquals(List.of(), far.messages);
		// A Skeletron summon is not blocked, so its criterion is recorded first.
		trigger.trigger(player, spawn(TEEntities.SKELETRON.create(level), 0));

		KillBoard.INSTANCE.defeat(TEEntities.EATER_OF_WORLDS);
		// Once Eater of Worlds is defeated, the wither can be added and its trigger counts.
		assertTrue(level.addFreshEntity(wither));
		trigger.trigger(player, wither);
		assertIterableEquals(List.of("terra_entity:skeletron", "minecraft:wither"), progress(SummonedEntityTrigger.SUMMONED.id()).getCompletedCriteria());
	}

	@Test
	void sharedAchievementsAreNeitherImportedNorSaved(@TempDir Path dir) throws Exception {
		// Maps a Confluence achievement to the player's own minecraft:shared progress, which then
		// gets a criterion.
		AchievementUtils.SHARED.map().put(id("confluence", "achievements/slay_eye"), progress(id("minecraft", "shared")));
		progress(id("minecraft", "shared")).grantProgress("killed");
		// Points shared saving into the temp folder, so any written file would show in the count
		// below.
		AchievementUtils.sharedFile = dir.resolve("shared.json");
		AchievementUtils.setData(player);
		AchievementUtils.saveData();
		AchievementUtils.saveData(AchievementUtils.SHARED, dir.resolve("direct.json"), new Gson(), PlayerAdvancements.Data.CODEC);
		// Only the progress made above; slay_eye was not copied onto the player.
		assertEquals(Set.of(id("minecraft", "shared")), player.getAdvancements().asData().map().keySet());
		assertEquals(0, dir.toFile().list().length);
	}

	@Test
	void confluenceAchievementsWithProgressAreSavedPerPlayer() {
		progress(id("confluence", "achievements/slay_eye")).grantProgress("killed");
		progress(id("minecraft", "story/mine_stone")).grantProgress("get_stone");
		// Started with no criterion, so asData leaves it out, and the other keys keep their start
		// order.
		progress(id("confluence", "achievements/none"));
		assertEquals(List.of(id("confluence", "achievements/slay_eye"), id("minecraft", "story/mine_stone")), List.copyOf(player.getAdvancements().asData().map().keySet()));
	}

	@Test
	void theStomachAndFoodLevelAreDrawnOverConfluencesFoodBar() {
		Minecraft minecraft = new Minecraft(null);
		GuiGraphics graphics = new GuiGraphics(320, 240, new ArrayList<>());
		TerraStyleFoodHud.Food.TERRA.render(graphics, minecraft);
		assertEquals(List.of(), graphics.draws());
		minecraft.player = player;
		player.getFoodData().foodLevel = 17;
		TerraStyleFoodHud.Food.TERRA.render(graphics, minecraft);
		// After eight earlier draws: the stomach texture, four copies of 17 in color 0 shifted one
		// pixel right, left, down and up as an outline, then the text in 0xEEB354 at 277, 220 on
		// top.
		assertEquals(List.of(new Draw(id("fixmod", "textures/gui/stomach.png"), 270, 212, -1), new Draw("17", 278, 220, 0), new Draw("17", 276, 220, 0),
				new Draw("17", 277, 221, 0), new Draw("17", 277, 219, 0), new Draw("17", 277, 220, 0xEEB354)), graphics.draws().subList(8, 14));
	}

	@Test
	void theOldManPacketNoLongerSummonsSkeletron() {
		EventPacketC2S.summonSkeletron(player);
		assertEquals(List.of(player), level.entities);
	}

	private static ResourceLocation id(String namespace, String path) {
		return ResourceLocation.fromNamespaceAndPath(namespace, path);
	}

	/**
	 * Places the entity at the given x, y 64, z 0, adds it to this test's level and returns it
	 * typed.
	 */
	private <T extends Entity> T spawn(T entity, double x) {
		entity.moveTo(new Vec3(x, 64, 0));
		level.addFreshEntity(entity);
		return entity;
	}

	private Entity oldMan(double x) {
		return spawn(TEEntities.OLD_MAN.create(level), x);
	}

	private List<Entity> skeletrons() {
		return level.entities.stream().filter(entity -> entity.getType() == TEEntities.SKELETRON).toList();
	}

	private InteractionResult useSkull() {
		return skull.getItem().use(level, player, InteractionHand.MAIN_HAND).getResult();
	}

	private static void press(String button) {
		// Presses the first button on the current screen whose label key is screen.fixmod.fate
		// plus the given name; throws if none matches.
		Minecraft.getInstance().screen.children.stream().filter(b -> b.getMessage().key().equals("screen.fixmod.fate." + button)).findFirst().orElseThrow().onPress();
	}

	private AdvancementProgress progress(ResourceLocation id) {
		// Starts progress if absent; a new holder works as the key because records with equal ids
		// are equal.
		return player.getAdvancements().getOrStartProgress(new AdvancementHolder(id));
	}
}
