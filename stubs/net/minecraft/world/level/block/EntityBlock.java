// Stand-in for Minecraft 1.20.1: EntityBlock. Not the real game code.
package net.minecraft.world.level.block;
public interface EntityBlock{}
