// Stand-in for Minecraft 1.20.1: CommonLevelAccessor. Not the real game code.
package net.minecraft.world.level;
public interface CommonLevelAccessor extends EntityGetter,LevelReader,LevelSimulatedRW{}
