// Stand-in for Minecraft 1.20.1: EntityDataSerializer. Not the real game code.
package net.minecraft.network.syncher;
public interface EntityDataSerializer<T>{}
