// Stand-in for Minecraft 1.20.1: VoxelShape. Not the real game code.
package net.minecraft.world.phys.shapes;
public record VoxelShape(boolean m_83281_){}
