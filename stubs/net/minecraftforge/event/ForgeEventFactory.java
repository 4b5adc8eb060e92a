// Stand-in for Forge 47.
package net.minecraftforge.event;

public class ForgeEventFactory {
    /**
     * Posts nothing; Forge posts PlayerDestroyItemEvent.
     */
    public static void onPlayerDestroyItem(net.minecraft.world.entity.player.Player p, net.minecraft.world.item.ItemStack s, net.minecraft.world.InteractionHand h) {}
}
