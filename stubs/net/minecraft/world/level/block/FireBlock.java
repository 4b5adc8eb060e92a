// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends Block {
    public FireBlock(Properties p) { super(p); }

    /**
     * Only checks the block below; Minecraft also accepts a spot next to flammable blocks.
     */
    public boolean m_7898_(BlockState s, LevelReader l, BlockPos p) { return l.m_8055_(p.m_7495_()).m_60783_(l, p.m_7495_(), Direction.UP); }
}
