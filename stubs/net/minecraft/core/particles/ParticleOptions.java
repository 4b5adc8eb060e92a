// Stand-in for Minecraft 1.20.1: ParticleOptions. Not the real game code.
package net.minecraft.core.particles;
public interface ParticleOptions{}
