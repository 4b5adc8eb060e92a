/*
 * Tests VoidResonanceBeam.fire, shot east from START with a Warden as the source, against blocks,
 * entities, a raised shield and the client beam sync. setUp() rebuilds the shared level and source
 * fields and sets game rule f_46132_, which the test names tie to mob griefing. It must run before
 * the other helpers. wall() places blocks at y 65 and z 0, the row the beam travels along.
 * crabAt() puts a crab in that path, and drawn() posts a level render stage to count the beam's
 * vertices.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.beam.BeamSync;
import com.example.echogolem.beam.VoidResonanceBeam;
import com.example.echogolem.entity.IronCrabSculkEntity;
import com.example.echogolem.registry.ModBlocks;
import com.example.echogolem.registry.ModEntities;
import com.mojang.blaze3d.vertex.PoseStack;
import host.ExampleHost;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class VoidBeamTest {

    /**
     * The start is a block centre at y 65.5, so the beam runs through block row y 65, one above
     * the y 64 spawn height.
     */
    private static final Vec3 START = new Vec3(0.5, 65.5, 0.5);
    private static final Vec3 EAST = new Vec3(1, 0, 0);

    private ServerLevel level;
    private Warden source;

    private void setUp(boolean grief) {
        level = TestWorld.level();
        level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(grief, null);
        source = ExampleHost.spawn(level, EntityType.f_217015_, 0.5, 64, 0.5);
    }

    private void fire() {
        // The filter leaves out the source, so the beam never hits the Warden that fires it.
        VoidResonanceBeam.fire(level, source, START, EAST, e -> e != source);
    }

    private void wall(Block block, int fromX, int toX) {
        for (int x = fromX; x <= toX; x++) level.m_7731_(new BlockPos(x, 65, 0), block.m_49966_(), 3);
    }

    private IronCrabSculkEntity crabAt(double x) {
        return ExampleHost.spawn(level, ModEntities.IRON_CRAB_SCULK.get(), x, 64, 0.5);
    }

    @Test
    void beamPiercesSoftBlocksHurtsPushesAndLaysFire() {
        setUp(true);
        // A soft block goes at x 4 and water at x 6, both before the crab at x 10.5.
        wall(Blocks.f_50493_, 4, 4);
        wall(Blocks.f_49990_, 6, 6);
        IronCrabSculkEntity crab = crabAt(10.5);
        fire();
        assertTrue(level.m_8055_(new BlockPos(4, 65, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(6, 65, 0)).m_60713_(Blocks.f_49990_), "water is passed, not broken");
        // The crab takes exactly one hit of DAMAGE.
        assertEquals(crab.m_21233_() - VoidResonanceBeam.DAMAGE, crab.m_21223_(), 1e-4);
        // Knockback resistance 0.5 halves the 2.2 push.
        assertEquals(1.1, crab.m_20184_().f_82479_, 1e-6);
        int fires = 0;
        // The scan covers floor row y 64 from x 0 to 32 and counts the cells where void fire was
        // placed.
        for (int x = 0; x < 33; x++)
            if (level.m_8055_(new BlockPos(x, 64, 0)).m_60713_(ModBlocks.VOID_FIRE.get())) fires++;
        assertTrue(fires > 0);
    }

    @Test
    void beamStopsAtHardBlocksOrWithoutMobGriefing() {
        setUp(true);
        wall(Blocks.f_50080_, 4, 4);
        // Because the hard block at x 4 survives and the crab behind it is untouched, the beam is
        // shown to stop at that block.
        IronCrabSculkEntity crab = crabAt(10.5);
        fire();
        assertFalse(level.m_8055_(new BlockPos(4, 65, 0)).m_60795_());
        assertEquals(crab.m_21233_(), crab.m_21223_());

        // setUp() replaces the level and turns the rule off. With the rule off, a soft block that
        // the first case would break stands, and the beam does not get past it.
        setUp(false);
        wall(Blocks.f_50493_, 4, 4);
        crab = crabAt(10.5);
        fire();
        assertTrue(level.m_8055_(new BlockPos(4, 65, 0)).m_60713_(Blocks.f_50493_));
        assertEquals(crab.m_21233_(), crab.m_21223_());
    }

    @Test
    void beamBreaksAtMost24Blocks() {
        setUp(true);
        // Thirty blocks fill x 2 to 31. Breaking 24 of them (x 2 to 25) leaves 6, and x 26
        // standing confirms that the breaking ends there.
        wall(Blocks.f_50493_, 2, 31);
        fire();
        int left = 0;
        for (int x = 2; x <= 31; x++) if (level.m_8055_(new BlockPos(x, 65, 0)).m_60713_(Blocks.f_50493_)) left++;
        assertEquals(6, left);
        assertTrue(level.m_8055_(new BlockPos(26, 65, 0)).m_60713_(Blocks.f_50493_));
    }

    @Test
    void beamBreaksARaisedShield() {
        setUp(true);
        LocalPlayer victim = ExampleHost.player(level, 8.5, 0.5);
        victim.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42740_));
        victim.m_6672_(InteractionHand.MAIN_HAND);
        // The player is confirmed to be blocking before the beam is fired.
        assertTrue(victim.m_21254_());
        fire();
        assertTrue(victim.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        assertFalse(victim.m_21254_());
        // Afterwards the hand is empty and blocking has stopped, and health below 20 shows that
        // damage still got through.
        assertTrue(victim.m_21223_() < 20F);
    }

    @Test
    void firedBeamReachesTrackingClientsAndFadesAfter900Ms() throws InterruptedException {
        BeamSync.clear();
        setUp(true);
        fire();
        // With no player in the level, no client tracks the source, so nothing is synced.
        assertTrue(BeamSync.active().isEmpty(), "nobody tracks the source");

        // A player 8 blocks to the side now tracks the source.
        ExampleHost.player(level, 0.5, 8.5);
        wall(Blocks.f_50080_, 20, 20);
        fire();
        assertEquals(1, BeamSync.active().size());
        BeamSync.Beam beam = BeamSync.active().get(0);
        assertEquals(START, beam.start());
        // A hard block at x 20 ends the beam at 19.75, a quarter block short of the block's west
        // face.
        assertEquals(19.75, beam.end().f_82479_, 1e-9);

        // The beam is drawn only in the after-particles stage, with 128 vertices there and none in
        // the sky stage.
        assertEquals(128, drawn(RenderLevelStageEvent.Stage.AFTER_PARTICLES));
        assertEquals(0, drawn(RenderLevelStageEvent.Stage.AFTER_SKY));
        // The extra 50 ms of sleep gives a margin past the beam's lifetime before it is checked as
        // gone.
        Thread.sleep(BeamSync.LIFE_MS + 50);
        assertTrue(BeamSync.active().isEmpty());
        assertEquals(0, drawn(RenderLevelStageEvent.Stage.AFTER_PARTICLES));
    }

    private static int drawn(RenderLevelStageEvent.Stage stage) {
        MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        buffers.clear();
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, new PoseStack(), new Camera()));
        return buffers.vertices(RenderType.m_110502_());
    }
}
