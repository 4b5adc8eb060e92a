// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

public class DamageSources {
    /**
     * Both methods return a bare source; the entity argument is ignored, unlike Minecraft, whose
     * damage sources carry a damage type and attacker.
     */
    public DamageSource m_269285_(net.minecraft.world.entity.LivingEntity e) { return new DamageSource(); }
    public DamageSource m_269425_() { return new DamageSource(); }
}
