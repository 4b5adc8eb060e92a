// Stand-in for Minecraft 1.20.1.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static final TagKey<Block> f_13069_ = TagKey.m_203882_(net.minecraft.core.registries.Registries.f_256747_, new ResourceLocation("dragon_immune"));
}
