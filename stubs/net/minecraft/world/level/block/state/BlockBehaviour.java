// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    final Properties p;

    public BlockBehaviour(Properties p) { this.p = p; }

    public boolean m_7898_(BlockState s, LevelReader l, BlockPos pos) { return true; }

    public static class Properties {
        float hardness;
        boolean air, noCollision, replaceable, fluid, dragonImmune;

        public static Properties m_284310_() { return new Properties(); }
        public Properties m_60978_(float h) { hardness = h; return this; }
        public Properties m_60910_() { noCollision = true; return this; }
        public Properties m_280170_() { replaceable = true; return this; }

        // stand-ins
        public Properties air() { air = true; return m_60910_().m_280170_(); }
        public Properties fluid() { fluid = true; return m_60910_().m_280170_(); }
        public Properties tag() { dragonImmune = true; return this; }
    }

    // no block here holds a block entity
    public abstract static class BlockStateBase {
        final Block b;

        protected BlockStateBase(Block b) { this.b = b; }

        Properties p() { return ((BlockBehaviour) b).p; }
        public Block m_60734_() { return b; }
        public boolean m_60713_(Block o) { return b == o; }
        public boolean m_60795_() { return p().air; }
        public FluidState m_60819_() { return new FluidState(!p().fluid); }
        /**
         * Only an empty or a full cube, unlike Minecraft's per-block shapes.
         */
        public VoxelShape m_60812_(BlockGetter g, BlockPos pos) { return p().noCollision ? Shapes.m_83040_() : Shapes.m_83144_(); }
        public float m_60800_(BlockGetter g, BlockPos pos) { return p().hardness; }
        public boolean m_155947_() { return false; }
        /**
         * Only the dragon_immune tag can match; any other tag gives false, unlike Minecraft.
         */
        public boolean m_204336_(TagKey<Block> t) { return t.equals(BlockTags.f_13069_) && p().dragonImmune; }
        public boolean m_60710_(LevelReader l, BlockPos pos) { return b.m_7898_((BlockState) this, l, pos); }
        public boolean m_247087_() { return p().replaceable; }
        /**
         * Ignores the face and position; any colliding block counts as sturdy.
         */
        public boolean m_60783_(BlockGetter g, BlockPos pos, Direction d) { return !p().noCollision; }
        public boolean m_60838_(BlockGetter g, BlockPos pos) { return !p().noCollision; }
    }
}
