// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = Vec3.f_82478_;

    public Vec3 m_90583_() { return position; }
    /**
     * This is public here, whereas Minecraft's setPosition is protected.
     */
    public void setPosition(Vec3 p) { position = p; }
}
