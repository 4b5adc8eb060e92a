// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
    int m_45524_(net.minecraft.core.BlockPos p, int amount);
}
