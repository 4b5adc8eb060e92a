// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

public interface LevelReader extends BlockAndTintGetter {
    default boolean m_46805_(net.minecraft.core.BlockPos p) { return true; }
}
