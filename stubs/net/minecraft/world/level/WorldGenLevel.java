// Stand-in for Minecraft 1.20.1: WorldGenLevel. Not the real game code.
package net.minecraft.world.level;
public interface WorldGenLevel extends ServerLevelAccessor{}
