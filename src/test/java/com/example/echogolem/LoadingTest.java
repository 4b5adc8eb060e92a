/*
 * Checks what loading the mod through ExampleHost sets up: registry entries, default attribute
 * values, spawn placements and the contents of creative tabs. Some of these are read from the
 * host's log lines, which must match exactly, including order and punctuation. The second test
 * sets the test level's light field to show that natural spawn checks pass at 0 and fail at 8.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.registry.*;
import host.ExampleHost;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {

    @Test
    void modRegistersItsContent() throws Exception {
        List<String> lines = ExampleHost.load().lines();
        assertTrue(lines.contains("registered echogolem:echo_bat"));
        // assertSame requires the registry to return the very object held by ModEffects.RADIATION,
        // not an equal one.
        assertSame(ModEffects.RADIATION.get(), ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("echogolem", "radiation")));
        assertInstanceOf(ArmorItem.class, ModItems.INFECTED_IRON_BOOTS.get());

        // The expected defaults are 100 and 30 for one attribute on the golem and the crab, and 28
        // for another attribute on the bat.
        assertEquals(100.0, DefaultAttributes.m_22297_(ModEntities.ECHO_GOLEM.get()).m_22245_(Attributes.f_22276_));
        assertEquals(30.0, DefaultAttributes.m_22297_(ModEntities.IRON_CRAB_SCULK.get()).m_22245_(Attributes.f_22276_));
        assertEquals(28.0, DefaultAttributes.m_22297_(ModEntities.ECHO_BAT.get()).m_22245_(Attributes.f_22277_));

        assertEquals(SpawnPlacements.Type.NO_RESTRICTIONS, SpawnPlacements.m_21752_(ModEntities.ECHO_BAT.get()));
        assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.m_21752_(ModEntities.IRON_CRAB_SCULK.get()));

        // Each tab gets its own entries, in order, and no other tab's.
        assertTrue(lines.contains("creative tab minecraft:spawn_eggs: [echogolem:echo_golem_spawn_egg, echogolem:iron_crab_sculk_spawn_egg]"), lines::toString);
        assertTrue(lines.contains("creative tab minecraft:functional_blocks: [echogolem:rusted_iron_trap, echogolem:sculk_crystal, echogolem:sculk_crystal_block]"));
        assertTrue(lines.contains("creative tab minecraft:combat: [echogolem:sonic_mace, echogolem:infected_iron_helmet, echogolem:infected_iron_chestplate, echogolem:infected_iron_leggings, echogolem:infected_iron_boots]"));
    }

    @Test
    void naturalSpawnsNeedDarkness() {
        var level = TestWorld.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        // Only 0 and 8 are tried, so any light level between them is left untested.
        level.light = 0;
        assertTrue(SpawnPlacements.m_217074_(ModEntities.ECHO_BAT.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
        assertTrue(SpawnPlacements.m_217074_(ModEntities.IRON_CRAB_SCULK.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
        level.light = 8;
        assertFalse(SpawnPlacements.m_217074_(ModEntities.ECHO_BAT.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
        assertFalse(SpawnPlacements.m_217074_(ModEntities.IRON_CRAB_SCULK.get(), level, MobSpawnType.NATURAL, pos, level.f_46441_));
    }
}
