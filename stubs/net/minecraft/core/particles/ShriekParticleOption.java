// Stand-in for Minecraft 1.20.1: ShriekParticleOption. Not the real game code.
package net.minecraft.core.particles;
public record ShriekParticleOption(int delay)implements ParticleOptions{}
