// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal.target;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    final Mob m;
    final Class<T> c;
    final int interval;
    final Predicate<LivingEntity> p;
    LivingEntity found;

    /**
     * mustSee and mustReach are ignored, unlike Minecraft, which checks line of sight when mustSee
     * is set.
     */
    public NearestAttackableTargetGoal(Mob m, Class<T> c, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> p) {
        this.m = m;
        this.c = c;
        this.interval = interval;
        this.p = p == null ? e -> true : p;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    double range() { return m.m_21133_(Attributes.f_22277_); }

    public boolean m_8036_() {
        if (interval > 0 && m.m_217043_().m_188503_(interval) != 0) return false;
        found = m.m_9236_().m_6443_(c, m.m_20191_().m_82400_(range()), e -> e != m && e.m_6084_() && m.m_20270_(e) <= range() && p.test(e))
                .stream().min(Comparator.comparingDouble(m::m_20280_)).orElse(null);
        return found != null;
    }

    public boolean m_8045_() {
        LivingEntity t = m.m_5448_();
        return t != null && t.m_6084_() && m.m_20270_(t) <= range();
    }

    public void m_8056_() { m.m_6710_(found); }
    public void m_8041_() { m.m_6710_(null); }
}
