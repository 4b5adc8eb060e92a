// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

public class LocalPlayer extends AbstractClientPlayer {
    /**
     * Starts as a plain Input, whereas the game assigns a keyboard-driven one.
     */
    public Input f_108618_ = new Input();

    public LocalPlayer(net.minecraft.world.level.Level level) { super(level); }
}
