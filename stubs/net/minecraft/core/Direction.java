// Stand-in for Minecraft 1.20.1: Direction. Not the real game code.
package net.minecraft.core;
public enum Direction{DOWN,UP,NORTH,SOUTH,WEST,EAST}
