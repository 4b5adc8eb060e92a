// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123745_ = p("soul_fire_flame"), f_123747_ = p("flash"), f_123789_ = p("reverse_portal"),
            f_123797_ = p("crit"), f_175830_ = p("electric_spark"), f_235898_ = p("sculk_soul"), f_235902_ = p("sonic_boom");

    static SimpleParticleType p(String name) { return new SimpleParticleType(name); }
}
