// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.particles;

public record DustParticleOptions(org.joml.Vector3f color, float scale) implements ParticleOptions {}
