/*
 * Registers the mod's two single-stack items through one deferred item register and adds them to
 * the Confluence misc creative tab. The constructor attaches the register to the mod event bus so
 * the item suppliers run during registration. It also adds a listener that is called once for each
 * creative tab being built.
 */
package net.zt193.confluencefixmod;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.confluence.mod.common.init.ModTabs;

@Mod(ConfluenceFixMod.MOD_ID)
public final class ConfluenceFixMod {
    public static final String MOD_ID = "fixmod";

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);

    public static final DeferredItem<SkeletronSkullItem> OLD_MAN_SKULL =
            ITEMS.register("old_man_skull", () -> new SkeletronSkullItem(new Item.Properties().stacksTo(1)));

    public static final DeferredItem<FateItem> FATE =
            ITEMS.register("fate", () -> new FateItem(new Item.Properties().stacksTo(1)));

    public ConfluenceFixMod(IEventBus modBus) {
        ITEMS.register(modBus);
        modBus.addListener(ConfluenceFixMod::addCreativeItems);
    }

    private static void addCreativeItems(BuildCreativeModeTabContentsEvent event) {
        // Every tab build reaches this listener, but only the tab whose key matches the misc tab
        // receives the two items, in this order.
        if (event.getTabKey().equals(ModTabs.MISC.getKey())) {
            event.accept(OLD_MAN_SKULL);
            event.accept(FATE);
        }
    }
}
