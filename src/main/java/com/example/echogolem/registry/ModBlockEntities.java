/*
 * Creates the deferred register for block entity types under the mod id; this class adds no
 * entries to it.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, EchoGolemMod.MODID);

    private ModBlockEntities() {}
}
