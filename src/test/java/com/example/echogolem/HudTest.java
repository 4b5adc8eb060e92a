/*
 * Tests the mod's client-side health bars, screen overlays, camera effects and sounds against the
 * stub client. overlay() renders one registered overlay by id into a new 480×270 ARGB image, and
 * blank() requires every pixel to be 0. view() posts the camera-angle and FOV events from neutral
 * values, so that any change comes from a subscribed handler. settled() runs a level with the
 * player for 120 ticks before a test measures. The bar test reads BarSync's static state and
 * depends on wall-clock time through STALE_MS.
 */
package com.example.echogolem;

import static org.junit.jupiter.api.Assertions.*;

import com.example.echogolem.evolution.BarSync;
import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.registry.ModEntities;
import host.ExampleHost;

import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.Input;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class HudTest {

    /**
     * The end-cap position in the bar test is worked out from W.
     */
    private static final int W = 480, H = 270;

    private static BufferedImage overlay(String id) throws Exception {
        GuiGraphics g = new GuiGraphics(W, H);
        // The overlay is looked up by id in the map that the loaded host exposes, and drawn with
        // partial tick 0 on the full canvas.
        ExampleHost.load().overlays().get(id).render(new ForgeGui(), g, 0F, W, H);
        return g.image();
    }

    private static boolean blank(BufferedImage img) {
        for (int y = 0; y < H; y++)
            for (int x = 0; x < W; x++) if (img.getRGB(x, y) != 0) return false;
        return true;
    }

    /** A level with the local player whose client-side screen effects have settled. */
    private static ServerLevel settled() {
        ServerLevel level = TestWorld.level();
        ExampleHost.player(level, 0.5, 0.5);
        TestWorld.tick(level, 120);
        return level;
    }

    /** Yaw, pitch, roll and FOV after the view events, from 0, 0, 0 and 70. */
    private static float[] view() {
        // The inputs are yaw, pitch and roll of 0 and an FOV of 70, which is what the tests
        // compare against to spot a handler's change.
        ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(new Camera(), 0, 0F, 0F, 0F);
        ViewportEvent.ComputeFov fov = new ViewportEvent.ComputeFov(new Camera(), 0, 70);
        // Both events go on the global Forge bus, where the loaded mod's handlers receive them.
        MinecraftForge.EVENT_BUS.post(angles);
        MinecraftForge.EVENT_BUS.post(fov);
        return new float[]{angles.getYaw(), angles.getPitch(), angles.getRoll(), (float) fov.getFOV()};
    }

    @Test
    void golemAndWardenBarsReachTheHudAndLapse() throws Exception {
        // BarSync keeps bars in static state, so bars left by an earlier test would otherwise show
        // up in the counts below.
        BarSync.clear();
        ServerLevel level = TestWorld.level();
        ExampleHost.player(level, 0.5, 0.5);
        LivingEntity golem = ExampleHost.spawn(level, ModEntities.ECHO_GOLEM.get(), 5.5, 64, 0.5);
        LivingEntity warden = ExampleHost.spawn(level, EntityType.f_217015_, -5.5, 64, 0.5);
        // The golem's default maximum is 100 (see LoadingTest), so 50 gives the 0.5 target checked
        // below.
        golem.m_21153_(50F);
        warden.m_7292_(new MobEffectInstance(ModEffects.EVOLVED.get(), 600, 0));
        TestWorld.tick(level, 10);

        // Two bars come back here, while active(1) below returns only one of them.
        List<BarSync.Bar> bars = BarSync.active(3);
        assertEquals(2, bars.size());
        // The golem's bar comes first, with kind 0; the Warden's comes second, with kind 1 and a
        // maximum of 500.
        assertEquals(0, bars.get(0).kind);
        assertEquals(0.5F, bars.get(0).target());
        assertFalse(bars.get(0).evolved);
        assertEquals(1, bars.get(1).kind);
        assertEquals(500F, bars.get(1).max);
        assertTrue(bars.get(1).evolved);
        assertEquals(1, BarSync.active(1).size());

        // The bars' left end caps: cyan for the golem, purple for the evolved Warden.
        BufferedImage img = overlay("echogolem_health_bars");
        // A 220-pixel bar centred on 480 starts at (480 − 220) / 2 = 130, so the cap sits at x
        // 125. The sampled rows 30 and 70 fall on the first and second bar, which are 40 pixels
        // apart.
        int x = (W - 220) / 2 - 5;
        assertEquals(0xFF31E4EC, img.getRGB(x, 24 + 6));
        assertEquals(0xFFB454FF, img.getRGB(x, 64 + 6));

        // A killed golem's next update carries 0, so its drawn fill eases down; with no update
        // for STALE_MS, every bar lapses.
        BarSync.Bar dead = bars.get(0);
        golem.m_21153_(0F);
        TestWorld.tick(level, 10);
        // The bar object taken before the kill is updated in place, so the same reference now
        // shows a target of 0.
        assertEquals(0F, dead.target());
        // The render advances the eased fill, so a shown value between 0 and the old 0.5 means it
        // moves gradually rather than jumping.
        overlay("echogolem_health_bars");
        assertTrue(dead.shown > 0F && dead.shown < 0.5F, "drawn " + dead.shown);
        // Nothing ticks during the sleep, so no update arrives for the whole stale period.
        Thread.sleep(BarSync.STALE_MS);
        assertTrue(BarSync.active(3).isEmpty());
    }

    @Test
    void acousticInstabilityDistortsTheViewAndFlashesOnAFreshHit() throws Exception {
        ServerLevel level = settled();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        assertTrue(blank(overlay("acoustic_screen_fx")));
        // Before the effect, the overlay is empty and the view is unchanged.
        assertArrayEquals(new float[]{0F, 0F, 0F, 70F}, view());

        player.m_7292_(new MobEffectInstance(ModEffects.ACOUSTIC_INSTABILITY.get(), 200, 0));
        TestWorld.tick(level, 1);
        // The top 8 bits are the alpha of a pixel near the left edge at mid-height, where the
        // flash is measured.
        int flashed = overlay("acoustic_screen_fx").getRGB(1, H / 2) >>> 24;
        TestWorld.tick(level, 40);
        int steady = overlay("acoustic_screen_fx").getRGB(1, H / 2) >>> 24;
        // The alpha is above 80 one tick after the hit and has dropped below 60 after 40 more
        // ticks.
        assertTrue(flashed > 80 && steady < 60, flashed + " then " + steady);

        float[] v = view();
        for (int i = 0; i < 3; i++) assertNotEquals(0F, v[i]);
        assertNotEquals(70F, v[3]);
        Input input = new Input();
        // One input field is set to 1 and the other starts at 0, so a non-zero value after the
        // event can only come from a handler.
        input.f_108567_ = 1F;
        MinecraftForge.EVENT_BUS.post(new MovementInputUpdateEvent(player, input));
        assertNotEquals(0F, input.f_108566_);
    }

    @Test
    void radiationTintsShakesAndCrackles() throws Exception {
        ServerLevel level = settled();
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        assertTrue(blank(overlay("radiation_screen_fx")));
        // The stub sound manager records every played sound; clearing the list first leaves only
        // this test's sounds.
        List<?> played = Minecraft.m_91087_().m_91106_().played;
        played.clear();

        // A 400-tick effect at amplifier 1 is still active during the 60 ticks measured.
        player.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 400, 1));
        TestWorld.tick(level, 60);
        assertFalse(blank(overlay("radiation_screen_fx")));
        float[] v = view();
        for (int i = 0; i < 3; i++) assertNotEquals(0F, v[i]);
        assertNotEquals(70F, v[3]);
        // The check compares sound locations, so any played sound with SoundEvents.f_144212_'s
        // location passes.
        assertTrue(Minecraft.m_91087_().m_91106_().played.stream()
                .anyMatch(s -> s.m_7904_().equals(SoundEvents.f_144212_.m_11660_())));

        // After removal, 120 ticks give the tint and shake time to fade completely.
        player.m_21195_(ModEffects.RADIATION.get());
        TestWorld.tick(level, 120);
        assertTrue(blank(overlay("radiation_screen_fx")));
        assertArrayEquals(new float[]{0F, 0F, 0F, 70F}, view());
    }
}
