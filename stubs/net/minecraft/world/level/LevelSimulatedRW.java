// Stand-in for Minecraft 1.20.1: LevelSimulatedRW. Not the real game code.
package net.minecraft.world.level;
public interface LevelSimulatedRW extends LevelWriter{}
