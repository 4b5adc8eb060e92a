/*
 * Creates the deferred register for world-generation features under the mod id; this class adds no
 * entries to it.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModFeatures {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, EchoGolemMod.MODID);

    private ModFeatures() {}
}
