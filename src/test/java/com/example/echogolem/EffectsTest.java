/*
 * Tests the mod's status effects by applying a MobEffectInstance to a player or spawned entity in
 * a fresh level from TestWorld.level(), then advancing the level tick by tick. The checks cover
 * health changes, a movement-speed attribute and which creatures are left unharmed. hits() records
 * on which tick health dropped and by how much. assertEvery() then requires those drops to be
 * equal and evenly spaced. Each test builds its own level, so no state carries between tests.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.registry.ModEntities;
import host.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

class EffectsTest {

    /** The ticks (counted from 1) on which the entity lost health, and the amounts. */
    private static List<float[]> hits(ServerLevel level, LivingEntity e, int ticks) {
        List<float[]> hits = new ArrayList<>();
        // Counting starts at 1, so the first tick after the call is tick 1. Only drops are
        // recorded, so ticks where health stays the same or rises add nothing.
        for (int t = 1; t <= ticks; t++) {
            float before = e.m_21223_();
            TestWorld.tick(level, 1);
            if (e.m_21223_() < before) hits.add(new float[]{t, before - e.m_21223_()});
        }
        return hits;
    }

    private static void assertEvery(List<float[]> hits, int interval, float damage) {
        // Two hits are the fewest that give one interval to compare.
        assertTrue(hits.size() >= 2, "hit at least twice");
        for (int i = 0; i < hits.size(); i++) {
            assertEquals(damage, hits.get(i)[1], 1e-4);
            // Only gaps between consecutive hits are checked, so the first hit may land on any
            // tick; hits at ticks 5 and 30 give a gap of 25.
            if (i > 0) assertEquals(interval, hits.get(i)[0] - hits.get(i - 1)[0]);
        }
    }

    @Test
    void radiationHurtsByAmplifierAtItsInterval() {
        ServerLevel level = TestWorld.level();
        LivingEntity victim = ExampleHost.player(level, 0.5, 0.5);
        victim.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 60, 0));
        // Sixty ticks at a 25-tick interval leave room for two or three hits, each worth 1 at
        // amplifier 0.
        assertEvery(hits(level, victim, 60), 25, 1F);

        // From amplifier 3 up the interval stays at 3 ticks; damage keeps growing.
        victim.m_21153_(20F);
        victim.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 8, 5));
        // Damage is 1 at amplifier 0 and 6 at amplifier 5, which fits amplifier plus one.
        assertEvery(hits(level, victim, 8), 3, 6F);
    }

    @Test
    void radiationSlowsMovementWhileItLasts() {
        ServerLevel level = TestWorld.level();
        LivingEntity victim = ExampleHost.player(level, 0.5, 0.5);
        double speed = victim.m_21133_(Attributes.f_22279_);
        victim.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 5, 0));
        // Read before any tick, so the 0.85 factor (a 15% cut) applies as soon as the effect is
        // added.
        assertEquals(speed * 0.85, victim.m_21133_(Attributes.f_22279_), 1e-9);
        // Six ticks outlast the 5-tick duration, so the effect has ended and the base value is
        // back.
        TestWorld.tick(level, 6);
        assertEquals(speed, victim.m_21133_(Attributes.f_22279_), 1e-9);
    }

    @Test
    void sculkCreaturesAreImmune() {
        ServerLevel level = TestWorld.level();
        List<LivingEntity> sculk = List.of(ExampleHost.spawn(level, EntityType.f_217015_, 3, 64, 3),
                ExampleHost.spawn(level, ModEntities.ECHO_GOLEM.get(), -3, 64, 3));
        LivingEntity crab = ExampleHost.spawn(level, ModEntities.IRON_CRAB_SCULK.get(), 3, 64, -3);
        // The Warden and the golem get both effects at amplifier 1; the crab gets only Radiation.
        for (MobEffect effect : List.of(ModEffects.RADIATION.get(), ModEffects.SCULK_POISON.get()))
            for (LivingEntity e : sculk) e.m_7292_(new MobEffectInstance(effect, 100, 1));
        crab.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 100, 1));
        TestWorld.tick(level, 100);
        // Full health after the whole 100-tick duration means that no effect took anything from
        // any of the three.
        for (LivingEntity e : List.of(sculk.get(0), sculk.get(1), crab)) assertEquals(e.m_21233_(), e.m_21223_());
    }

    @Test
    void sculkPoisonHurtsButNeverBelowOneHealth() {
        ServerLevel level = TestWorld.level();
        LivingEntity victim = ExampleHost.player(level, 0.5, 0.5);
        victim.m_21153_(4F);
        victim.m_7292_(new MobEffectInstance(ModEffects.SCULK_POISON.get(), 100, 0));
        List<float[]> hits = hits(level, victim, 100);
        // Three hits take 4 down to 1, and no fourth hit comes in the rest of the 100 ticks, so
        // the poison stops rather than kills.
        assertEquals(3, hits.size());
        assertEquals(12, hits.get(1)[0] - hits.get(0)[0]);
        assertEquals(1F, victim.m_21223_());

        // The crab is a sculk creature for Radiation but not for Sculk Poison.
        LivingEntity crab = ExampleHost.spawn(level, ModEntities.IRON_CRAB_SCULK.get(), 3, 64, -3);
        // Thirteen ticks are one more than the 12-tick interval measured above, which gives the
        // poison time for a hit on the crab.
        crab.m_7292_(new MobEffectInstance(ModEffects.SCULK_POISON.get(), 13, 0));
        TestWorld.tick(level, 13);
        assertTrue(crab.m_21223_() < crab.m_21233_());
    }
}
