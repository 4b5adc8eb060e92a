// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256731_ = k("spawn_eggs"), f_256968_ = k("ingredients"), f_256791_ = k("functional_blocks"),
            f_256797_ = k("combat");

    static ResourceKey<CreativeModeTab> k(String name) { return ResourceKey.m_135785_(net.minecraft.core.registries.Registries.f_279569_, new ResourceLocation(name)); }
}
