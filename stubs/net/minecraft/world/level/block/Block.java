// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    final BlockState state = new BlockState(this);

    public Block(Properties p) { super(p); }

    public BlockState m_49966_() { return state; }
}
