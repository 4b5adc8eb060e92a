// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;

public class LookControl {
    final Mob m;

    public LookControl(Mob m) { this.m = m; }

    public void m_24960_(Entity e, float maxYaw, float maxPitch) { m_24964_(e.m_20185_(), e.m_20186_(), e.m_20189_()); }
    /**
     * Turns body and head yaw instantly and never sets pitch; Minecraft turns gradually within the
     * given limits.
     */
    public void m_24964_(double x, double y, double z) { m.f_20885_ = m.f_20883_ = (float) Math.toDegrees(Math.atan2(z - m.m_20189_(), x - m.m_20185_())) - 90; }
}
