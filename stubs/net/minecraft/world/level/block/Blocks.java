// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block f_50016_ = b(p(0).air()), f_50069_ = b(p(1.5F)), f_50493_ = b(p(0.5F)), f_50080_ = b(p(50).tag()),
            f_50752_ = b(p(-1).tag()), f_220863_ = b(p(55).tag()), f_49990_ = b(p(100).fluid());

    static Properties p(float hardness) { return Properties.m_284310_().m_60978_(hardness); }
    static Block b(Properties p) { return new Block(p); }
}
