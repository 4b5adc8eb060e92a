/*
 * Creates the deferred register for game events under the mod id; this class adds no entries to
 * it.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.registries.DeferredRegister;

public final class ModGameEvents {

    public static final DeferredRegister<GameEvent> GAME_EVENTS =
            DeferredRegister.create(Registries.f_256827_, EchoGolemMod.MODID);

    private ModGameEvents() {}
}
