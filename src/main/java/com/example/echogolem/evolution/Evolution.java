package com.example.echogolem.evolution;

import com.example.echogolem.registry.ModEffects;

import net.minecraft.world.entity.LivingEntity;

/**
 * One rule for "evolved", shared by renderers, layers and the boss bars: the entity carries the
 * Evolved effect (the same test EchoBatEntity.evolved() makes).
 */
public final class Evolution {
    private Evolution() {}

    public static boolean isEvolved(LivingEntity e) {
        return e.m_21023_(ModEffects.EVOLVED.get());
    }
}
