/*
 * An item that, when used, opens the Fate screen if the level is client-side, and hands back the
 * held stack as success on the client and as consume on the server.
 */
package net.zt193.confluencefixmod;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.zt193.confluencefixmod.client.FateScreen;

/**
 * Opens the Fate screen when used on the client.
 */
public final class FateItem extends Item {
    public FateItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (level.isClientSide) FateScreen.open();
        // The stack is returned without being shrunk, so using the item costs nothing.
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
    }
}
