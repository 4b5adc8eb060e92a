// Stand-in for Minecraft 1.20.1: BlockTags. Not the real game code.
package net.minecraft.tags;
public class BlockTags{
public static final TagKey<net.minecraft.world.level.block.Block>f_13069_=TagKey.m_203882_(net.minecraft.core.registries.Registries.f_256747_,new net.minecraft.resources.ResourceLocation("dragon_immune"));
}
