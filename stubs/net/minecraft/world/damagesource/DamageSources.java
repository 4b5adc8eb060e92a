// Stand-in for Minecraft 1.20.1: DamageSources. Not the real game code.
package net.minecraft.world.damagesource;
public class DamageSources{
public DamageSource m_269285_(net.minecraft.world.entity.LivingEntity e){return new DamageSource("mob",e);}
public DamageSource m_269425_(){return new DamageSource("magic",null);}
}
