// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelWriter {
    boolean m_7731_(BlockPos p, net.minecraft.world.level.block.state.BlockState s, int flags);
    boolean m_46953_(BlockPos p, boolean drop, net.minecraft.world.entity.Entity by);
}
