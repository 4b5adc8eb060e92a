// Stand-in for Minecraft 1.20.1: Heightmap. Not the real game code.
package net.minecraft.world.level.levelgen;
public class Heightmap{public enum Types{WORLD_SURFACE,MOTION_BLOCKING,MOTION_BLOCKING_NO_LEAVES,OCEAN_FLOOR}}
