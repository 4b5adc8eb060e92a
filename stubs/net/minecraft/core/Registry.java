// Stand-in for Minecraft 1.20.1: Registry. Not the real game code.
package net.minecraft.core;
public interface Registry<T>{}
