// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    final Mob m;
    double dx, dz;
    int t;

    public RandomLookAroundGoal(Mob m) { this.m = m; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }

    public boolean m_8036_() { return m.m_217043_().m_188501_() < 0.02F; }
    public boolean m_8045_() { return t >= 0; }

    public void m_8056_() {
        double a = Math.PI * 2 * m.m_217043_().m_188500_();
        dx = Math.cos(a);
        dz = Math.sin(a);
        t = 20 + m.m_217043_().m_188503_(20);
    }

    public void m_8037_() {
        t--;
        // Looks at foot height, where Minecraft uses the mob's eye height.
        m.m_21563_().m_24964_(m.m_20185_() + dx, m.m_20186_(), m.m_20189_() + dz);
    }
}
