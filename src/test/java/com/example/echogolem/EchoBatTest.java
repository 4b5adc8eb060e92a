/*
 * Drives Echo Bats through ticks and checks the results: the preset world's swarm, how the screech
 * damage and effects scale with bat count and the Evolved effect, when the swarming and screaming
 * flags switch, that creative players are left alone, and how an idle bat takes up another bat's
 * target.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.registry.ModEntities;
import host.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class EchoBatTest {

    private static List<EchoBatEntity> bats(ServerLevel level, Player target, int n) {
        List<EchoBatEntity> bats = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Places n bats evenly on a circle of radius 2 at y 65 around the origin; with n = 4
            // they land near x, z (2, 0), (0, 2), (-2, 0) and (0, -2).
            double a = Math.PI * 2 * i / n;
            EchoBatEntity bat = ExampleHost.spawn(level, ModEntities.ECHO_BAT.get(), Math.cos(a) * 2, 65, Math.sin(a) * 2);
            bat.m_6710_(target);
            bats.add(bat);
        }
        return bats;
    }

    /** Runs up to the tick on which the bats screech. */
    private static void toScreech(ServerLevel level) {
        level.setGameTime(EchoBatEntity.CYCLE - 11);
        TestWorld.tick(level, 1);
    }

    @Test
    void swarmHuntsThePlayerAndScreechesEachCycle() throws Exception {
        ServerLevel level = ExampleHost.world();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        List<EchoBatEntity> bats = level.m_45976_(EchoBatEntity.class, player.m_20191_().m_82400_(16));
        assertEquals(4, bats.size());
        // Runs CYCLE - 10 ticks, which must include a screech: the player is hurt and carries both
        // effects.
        TestWorld.tick(level, EchoBatEntity.CYCLE - 10);
        assertTrue(bats.stream().allMatch(b -> b.m_5448_() == player && b.isSwarming() && b.isScreaming()));
        assertTrue(player.m_21223_() < 20F);
        assertNotNull(player.m_21124_(ModEffects.ACOUSTIC_INSTABILITY.get()));
        assertNotNull(player.m_21124_(ModEffects.RADIATION.get()), "the leader is evolved");
    }

    @Test
    void leaderScreechDamageFollowsBatCountAndEvolved() {
        ServerLevel level = TestWorld.level();
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        bats(level, player, 4);
        toScreech(level);
        // One hit from the leader alone: 2 + 0.5 × 4 bats.
        assertEquals(16F, player.m_21223_(), 1e-4);
        // Without Evolved, Acoustic Instability lasts 260 ticks, give or take one.
        assertEquals(260, player.m_21124_(ModEffects.ACOUSTIC_INSTABILITY.get()).m_19557_(), 1);
        assertNotNull(player.m_21124_(MobEffects.f_19604_));
        assertNull(player.m_21124_(ModEffects.RADIATION.get()));
        assertTrue(player.m_20184_().f_82480_ > 0, "pushed up and out");

        level = TestWorld.level();
        player = ExampleHost.player(level, 0.5, 0.5);
        List<EchoBatEntity> evolved = bats(level, player, 4);
        // Only the first-spawned bat gets Evolved, for 600 ticks. The damage then becomes 4 × 1.6
        // = 6.4, which leaves 13.6 health; Instability lasts 400 ticks instead of 260, and
        // Radiation is now applied.
        evolved.get(0).m_7292_(new MobEffectInstance(ModEffects.EVOLVED.get(), 600, 0));
        toScreech(level);
        assertEquals(20F - 4F * 1.6F, player.m_21223_(), 1e-4);
        assertEquals(400, player.m_21124_(ModEffects.ACOUSTIC_INSTABILITY.get()).m_19557_(), 1);
        assertNotNull(player.m_21124_(ModEffects.RADIATION.get()));
    }

    @Test
    void flagsFollowTheRangeAndTheChargeWindow() {
        ServerLevel level = TestWorld.level();
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        EchoBatEntity bat = bats(level, player, 1).get(0);
        // At time 96 plus one tick the bat swarms but does not scream; it screams on the next
        // tick.
        level.setGameTime(96);
        TestWorld.tick(level, 1);
        assertTrue(bat.isSwarming());
        assertFalse(bat.isScreaming());
        TestWorld.tick(level, 1);
        assertTrue(bat.isScreaming());
        // At x 20.5 the player is about 18.5 blocks from the bat at (2, 65, 0), and one tick later
        // both flags must be off.
        player.m_6034_(20.5, 64, 0.5);
        TestWorld.tick(level, 1);
        assertFalse(bat.isSwarming());
        assertFalse(bat.isScreaming());
    }

    @Test
    void creativePlayersAreNeitherTargetedNorHurt() {
        ServerLevel level = TestWorld.level();
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        player.creative = true;
        EchoBatEntity bat = ExampleHost.spawn(level, ModEntities.ECHO_BAT.get(), 2, 65, 0);
        // Forty ticks with the bat within two blocks of a creative player must leave the bat
        // without a target; even a forced target and a screech must not hurt the player or give
        // any effect.
        TestWorld.tick(level, 40);
        assertNull(bat.m_5448_());
        bat.m_6710_(player);
        toScreech(level);
        assertEquals(20F, player.m_21223_());
        assertTrue(player.m_21220_().isEmpty());
    }

    @Test
    void idleBatsNearbyTakeUpTheTarget() {
        ServerLevel level = TestWorld.level();
        LocalPlayer player = ExampleHost.player(level, -4.5, 0.5);
        EchoBatEntity hunter = ExampleHost.spawn(level, ModEntities.ECHO_BAT.get(), 4, 65, 0);
        // 17 blocks from the hunter, 25 from the player: too far to pick the player itself.
        EchoBatEntity idle = ExampleHost.spawn(level, ModEntities.ECHO_BAT.get(), 21, 65, 0);
        hunter.m_6710_(player);
        // The preset counters let a single tick decide; after it, the idle bat, 17 blocks from the
        // hunter, must hold the hunter's target.
        hunter.f_19797_ = 19;
        idle.f_19797_ = 1;
        TestWorld.tick(level, 1);
        assertSame(player, idle.m_5448_());
    }
}
