// Stand-in for Minecraft 1.20.1: OverlayTexture. Not the real game code.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int f_118083_ = 655360;
}
