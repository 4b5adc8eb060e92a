// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomFlyingGoal extends Goal {
    final PathfinderMob m;
    final double speed;
    double x, y, z;
    int t;

    public WaterAvoidingRandomFlyingGoal(PathfinderMob m, double speed) { this.m = m; this.speed = speed; m_7021_(EnumSet.of(Flag.MOVE)); }

    public boolean m_8036_() { return m.m_217043_().m_188503_(120) == 0; }
    public boolean m_8045_() { return t > 0 && m.m_20182_().m_82557_(new net.minecraft.world.phys.Vec3(x, y, z)) > 1; }

    /**
     * Picks any point within ten blocks across and three up or down with no water check, unlike
     * Minecraft.
     */
    public void m_8056_() {
        RandomSource r = m.m_217043_();
        x = m.m_20185_() + r.m_188503_(21) - 10;
        y = m.m_20186_() + r.m_188503_(7) - 3;
        z = m.m_20189_() + r.m_188503_(21) - 10;
        t = 100;
    }

    public void m_8037_() {
        t--;
        m.m_21566_().m_6849_(x, y, z, speed);
    }
}
