/*
 * Runs AbyssalFx.coreBurst inside a sealed room and checks the result: the damage, the radiation
 * effect, the floor contamination and when it reverts, the effect of one game rule, and that a
 * burst advances only on its own level and ends when the server stops.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.registry.ModBlocks;
import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.warden.AbyssalFx;
import host.ExampleHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStoppedEvent;
import org.junit.jupiter.api.Test;

class AbyssalTest {

    /**
     * Middle of the room's central column at y 64, the first air layer above the y 63 floor that
     * contaminated() scans.
     */
    private static final Vec3 CENTER = new Vec3(0.5, 64, 0.5);

    /** A closed stone room with a 3×3 floor, its ceiling thick enough that no globule passes it. */
    private static ServerLevel room() {
        ServerLevel level = TestWorld.level();
        // Walls stand where x or z is ±2 and the ceiling fills y 67 and 68, which leaves a 3×3×3
        // air pocket from y 64 to 66.
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                for (int y = 64; y <= 68; y++)
                    if (y >= 67 || Math.abs(x) == 2 || Math.abs(z) == 2)
                        level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
        return level;
    }

    private static List<BlockPos> contaminated(ServerLevel level) {
        List<BlockPos> out = new ArrayList<>();
        for (int x = -1; x <= 1; x++)
            for (int z = -1; z <= 1; z++)
                if (level.m_8055_(new BlockPos(x, 63, z)).m_60713_(ModBlocks.RADIOACTIVE_SCULK.get())) out.add(new BlockPos(x, 63, z));
        return out;
    }

    private static void tickUntilHurt(ServerLevel level, LocalPlayer player) {
        // Ticks once at a time while the player still has 20 health; if 160 ticks pass without a
        // hit, the test's health assertion fails.
        for (int t = 0; t < 160 && player.m_21223_() == 20F; t++) TestWorld.tick(level, 1);
    }

    @Test
    void landingHurtsIrradiatesAndContaminatesUntilTheFalloutReverts() {
        ServerLevel level = room();
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        AbyssalFx.coreBurst(level, CENTER, 1);
        TestWorld.tick(level, 9);
        assertTrue(level.sounds.contains(SoundEvents.f_276532_), "the vortex turns");
        tickUntilHurt(level, player);
        assertEquals(16F, player.m_21223_());
        assertNotNull(player.m_21124_(ModEffects.RADIATION.get()));

        List<BlockPos> patches = contaminated(level);
        assertFalse(patches.isEmpty());
        long landed = level.m_46467_();
        // A tick from landed + 1498 must leave every patch in place, and a tick from landed + 2098
        // must have turned all of them back into the room's block, so the revert times fall
        // between those two points.
        level.setGameTime(landed + 1498);
        TestWorld.tick(level, 1);
        assertEquals(patches, contaminated(level));
        level.setGameTime(landed + 2098);
        TestWorld.tick(level, 1);
        assertTrue(contaminated(level).isEmpty());
        for (BlockPos p : patches) assertTrue(level.m_8055_(p).m_60713_(Blocks.f_50069_));
    }

    @Test
    void noContaminationWithoutMobGriefing() {
        ServerLevel level = room();
        // Sets that rule to false before the burst; the player must still lose 4 health while the
        // floor stays untouched.
        level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(false, null);
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        AbyssalFx.coreBurst(level, CENTER, 1);
        tickUntilHurt(level, player);
        assertEquals(16F, player.m_21223_());
        assertTrue(contaminated(level).isEmpty());
    }

    @Test
    void burstsAdvanceOnlyOnTheirLevelAndStopWithTheServer() {
        ServerLevel level = room();
        ServerLevel other = TestWorld.level();
        LocalPlayer player = ExampleHost.player(level, 0.5, 0.5);
        AbyssalFx.coreBurst(level, CENTER, 1);
        // Ticking only the other level for 160 ticks must not reach the player, so the burst is
        // tied to its own level.
        TestWorld.tick(other, 160);
        assertEquals(20F, player.m_21223_());

        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(new MinecraftServer()));
        // Clearing the recorded sounds limits the final check to ticks after the stop event.
        level.sounds.clear();
        TestWorld.tick(level, 160);
        assertEquals(20F, player.m_21223_());
        assertFalse(level.sounds.contains(SoundEvents.f_276532_));
    }
}
