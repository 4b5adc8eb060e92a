// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;

/**
 * One grow for all axes; the game's keeps growX, growY and growZ.
 */
public record CubeDeformation(float grow) {
    public static final CubeDeformation f_171458_ = new CubeDeformation(0);
}
