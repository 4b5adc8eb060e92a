// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;

public class Input {
    public float f_108566_, f_108567_;
}
