// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

public interface BlockGetter extends LevelHeightAccessor {
    net.minecraft.world.level.block.state.BlockState m_8055_(net.minecraft.core.BlockPos p);
}
