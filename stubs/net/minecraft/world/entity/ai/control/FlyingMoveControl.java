// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class FlyingMoveControl extends MoveControl {
    /**
     * maxTurn and hovers are ignored, unlike Minecraft, which uses them to cap turning and to
     * decide gravity while idle.
     */
    public FlyingMoveControl(Mob m, int maxTurn, boolean hovers) { super(m); }

    // step: speed x flying speed x 0.2
    public void m_8126_() {
        if (!wanted) return;
        wanted = false;
        m.m_20256_(step(new Vec3(x, y, z).m_82546_(m.m_20182_()), speed * m.m_21133_(Attributes.f_22280_) * 0.2));
    }
}
