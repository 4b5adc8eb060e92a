// Stand-in for Minecraft 1.20.1: MobEffectCategory. Not the real game code.
package net.minecraft.world.effect;
public enum MobEffectCategory{BENEFICIAL,HARMFUL,NEUTRAL}
