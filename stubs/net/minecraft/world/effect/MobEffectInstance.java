// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.effect;

public class MobEffectInstance {
    final MobEffect e;
    int d;
    final int a;

    public MobEffectInstance(MobEffect e, int d, int a) { this(e, d, a, false, true); }
    /**
     * Ambient and visible are ignored here; the game stores them.
     */
    public MobEffectInstance(MobEffect e, int d, int a, boolean ambient, boolean visible) { this.e = e; this.d = d; this.a = a; }

    public MobEffect m_19544_() { return e; }
    public int m_19557_() { return d; }
    public int m_19564_() { return a; }

    // stand-in; false once run out
    public boolean tick(net.minecraft.world.entity.LivingEntity l) {
        if (e.m_6584_(d, a)) e.m_6742_(l, a);
        return --d > 0;
    }
}
