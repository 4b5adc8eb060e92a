// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

import net.minecraft.world.level.Level;

public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    public AbstractClientPlayer(Level level) { super(level); }
}
