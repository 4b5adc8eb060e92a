// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob m;
    protected double x, y, z, speed;
    protected boolean wanted;

    public MoveControl(Mob m) { this.m = m; }

    public void m_6849_(double x, double y, double z, double speed) { this.x = x; this.y = y; this.z = z; this.speed = speed; wanted = true; }

    protected Vec3 step(Vec3 d, double len) {
        double l = d.m_82553_();
        return l > len ? d.m_82490_(len / l) : d;
    }

    // step: speed x movement speed x 0.5
    public void m_8126_() {
        if (!wanted) return;
        wanted = false;
        Vec3 d = new Vec3(x - m.m_20185_(), 0, z - m.m_20189_());
        // Sets velocity directly and keeps the vertical part, unlike Minecraft, which turns the
        // mob and sets its walking speed.
        m.m_20256_(step(d, speed * m.m_21133_(Attributes.f_22279_) * 0.5).m_82520_(0, m.m_20184_().f_82480_, 0));
    }
}
