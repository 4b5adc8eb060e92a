// Stand-in for Minecraft 1.20.1: ServerLevelAccessor. Not the real game code.
package net.minecraft.world.level;
public interface ServerLevelAccessor extends LevelAccessor{}
