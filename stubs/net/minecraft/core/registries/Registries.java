// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.feature.Feature;

public class Registries {
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = k("creative_mode_tab");
    public static final ResourceKey<Registry<GameEvent>> f_256827_ = k("game_event");
    public static final ResourceKey<Registry<Block>> f_256747_ = k("block");
    public static final ResourceKey<Registry<Item>> f_256913_ = k("item");
    public static final ResourceKey<Registry<MobEffect>> f_256929_ = k("mob_effect");
    public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = k("entity_type");
    public static final ResourceKey<Registry<BlockEntityType<?>>> f_256922_ = k("block_entity_type");
    public static final ResourceKey<Registry<Feature<?>>> f_256933_ = k("worldgen/feature");

    static <T> ResourceKey<Registry<T>> k(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
