/*
 * Creates the deferred register for creative tabs under the mod id; this class adds no tab to it.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;

public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, EchoGolemMod.MODID);

    private ModCreativeTabs() {}
}
