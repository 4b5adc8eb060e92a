// Stand-in for Minecraft 1.20.1: DamageSource. Not the real game code.
package net.minecraft.world.damagesource;
public record DamageSource(String m_19385_,net.minecraft.world.entity.Entity m_7639_){}
