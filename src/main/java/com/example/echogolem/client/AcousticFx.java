package com.example.echogolem.client;

import com.example.echogolem.registry.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.Input;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.MovementInputUpdateEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Acoustic Instability disorientation — a screen overlay plus sine/cosine
 *  distortion routed straight to the camera, FOV and movement. */
public class AcousticFx {
    /**
     * Eased toward the effect's level each client tick and read every frame; 0 means every effect
     * below is skipped.
     */
    private static float intensity = 0f; // smoothed sustained level
    private static float flash = 0f; // bright burst strength, decays each tick
    private static int lastDuration = 0; // previous tick's effect duration, for detecting fresh hits

    /* ---------------------------------------------------------------------
     *  HUD OVERLAY — drawn on top of everything, registered only once per event.
     * --------------------------------------------------------------------- */
    @Mod.EventBusSubscriber(modid = "echogolem", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Overlay {
        /**
         * Last event handled, so a second dispatch of the same event instance doesn't register the
         * overlay id again.
         */
        private static RegisterGuiOverlaysEvent done;

        @SubscribeEvent
        public static void register(RegisterGuiOverlaysEvent event) {
            // Compared by reference: only that exact event object is skipped.
            if (done == event)
                return;
            done = event;
            event.registerAboveAll("acoustic_screen_fx", (gui, g, pt, w, h) -> render(g, w, h));
        }
    }

    /* ---------------------------------------------------------------------
     *  CLIENT SIM — drives `intensity`/`flash` and applies the camera + movement
     *  distortion while the effect is active.
     * --------------------------------------------------------------------- */
    @Mod.EventBusSubscriber(modid = "echogolem", value = Dist.CLIENT)
    public static class Events {
        @SubscribeEvent
        public static void tick(TickEvent.ClientTickEvent event) {
            // Client ticks fire in both START and END phases, so without this the decay and easing
            // below would run twice per tick.
            if (event.phase != TickEvent.Phase.END)
                return;
            Minecraft mc = Minecraft.m_91087_();

            float target = 0f;
            if (mc.f_91074_ != null) {
                MobEffectInstance fx = mc.f_91074_.m_21124_(ModEffects.ACOUSTIC_INSTABILITY.get());
                if (fx != null) {
                    // Full strength while at least 40 ticks remain, then ramps down linearly: 20
                    // ticks left gives 0.5, 10 gives 0.25.
                    target = Math.min(1f, fx.m_19557_() / 40f); // sustained level
                }
            }

            // A freshly applied effect is far above the previous tick's duration; detect
            // it and fire a flash that decays quickly.
            int dur = 0;
            // dur stays 0 when there is no player or no effect, so the next application counts as
            // fresh.
            if (mc.f_91074_ != null) {
                MobEffectInstance fx2 = mc.f_91074_.m_21124_(ModEffects.ACOUSTIC_INSTABILITY.get());
                if (fx2 != null)
                    dur = fx2.m_19557_();
            }
            // A running effect loses one tick of duration per tick, so only a jump of more than 20
            // ticks, a new or re-applied effect, fires the flash.
            if (dur > lastDuration + 20)
                flash = 1.0f;
            lastDuration = dur;
            // Applied in the same tick the flash is set, so it peaks at 0.86; 0.86^31 is below
            // 0.01, so a flash lasts about 31 ticks.
            flash *= 0.86f;
            if (flash < 0.01f)
                flash = 0f;

            // Closes 15% of the gap per tick: from 0 toward 1 it reaches about 0.80 after 10
            // ticks.
            intensity += (target - intensity) * 0.15f; // ease in/out
            // The easing never lands exactly on 0; snapping lets the intensity <= 0 checks switch
            // the distortion off.
            if (intensity < 0.005f)
                intensity = 0f;
        }

        @SubscribeEvent
        public static void camera(ViewportEvent.ComputeCameraAngles event) {
            if (intensity <= 0f)
                return;
            // Wall-clock seconds keep the wobble phase smooth between frames, independent of tick
            // timing.
            double t = System.currentTimeMillis() / 1000.0;
            float i = intensity;
            // Two sines at unrelated rates keep the sway from looking periodic; peak yaw offset is
            // 5.2 degrees at intensity 1.
            event.setYaw(event.getYaw() + (float) (Math.sin(t * 2.1) * 4.0 + Math.sin(t * 7.3) * 1.2) * i);
            event.setPitch(event.getPitch() + (float) (Math.cos(t * 1.7) * 3.0 + Math.sin(t * 9.1) * 0.8) * i);
            // Roll peaks at 7 degrees from intensity plus 4 more from a full flash.
            event.setRoll(event.getRoll() + (float) (Math.sin(t * 1.3) * 7.0) * i
                    + (float) Math.sin(t * 60.0) * 4.0f * flash);
            // Reads the yaw set above, so this fast flash shake stacks on the slow sway.
            event.setYaw(event.getYaw() + (float) Math.sin(t * 73.0) * 3.0f * flash);
        }

        @SubscribeEvent
        public static void fov(ViewportEvent.ComputeFov event) {
            if (intensity <= 0f)
                return;
            double t = System.currentTimeMillis() / 1000.0;
            // Swings the field of view by up to 6 degrees either way at intensity 1.
            event.setFOV(event.getFOV() + Math.sin(t * 3.0) * 6.0 * intensity);
        }

        @SubscribeEvent
        public static void movement(MovementInputUpdateEvent event) {
            if (intensity <= 0f)
                return;
            double t = System.currentTimeMillis() / 1000.0;
            Input in = event.getInput();
            // Adds up to 0.95 at full intensity.
            in.f_108566_ += (float) (Math.sin(t * 2.6) * 0.7 + Math.sin(t * 6.1) * 0.25) * intensity;
            // Scales by 0.75 to 1.0 at full intensity; e.g. intensity 1 with the sine at 1 gives
            // 0.75.
            in.f_108567_ *= 1.0f - 0.25f * intensity * (0.5f + 0.5f * (float) Math.sin(t * 3.4));
        }
    }

    /* ---------------------------------------------------------------------
     *  OVERLAY RENDERER
     * --------------------------------------------------------------------- */
    private static int argb(float a, int rgb) {
        // Alpha is clamped to 0..255 before going into the top byte, and rgb is masked so its own
        // top byte is dropped; e.g. a = 0.45 gives alpha 114.
        return (Mth.m_14045_((int) (a * 255), 0, 255) << 24) | (rgb & 0xFFFFFF);
    }

    private static void render(GuiGraphics g, int w, int h) {
        if (intensity <= 0f && flash <= 0f)
            return;
        // The larger of the two drives the rings, stripes and edges, so a flash alone still shows
        // them.
        float i = Math.max(intensity, flash);
        long now = System.currentTimeMillis();
        int cx = w / 2, cy = h / 2;

        // 1) FLASH : bright full-screen tint + expanding frame + chromatic fringe on a fresh hit
        if (flash > 0f) {
            g.m_280509_(0, 0, w, h, argb(0.45f * flash, 0xD8FFFF));
            // At full flash the frame is collapsed at the centre; it widens as the flash fades.
            float f = (1f - flash); // inset grows out as flash fades
            int rx = (int) (f * w * 0.90f), ry = (int) (f * h * 0.90f);
            // 14 px thick at full flash, thinning toward 4.
            int th = 4 + (int) (10 * flash);
            int c = argb(0.80f * flash, 0xFFFFFF);
            g.m_280509_(cx - rx, cy - ry, cx + rx, cy - ry + th, c); // top
            g.m_280509_(cx - rx, cy + ry - th, cx + rx, cy + ry, c); // bottom
            g.m_280509_(cx - rx, cy - ry, cx - rx + th, cy + ry, c); // left
            g.m_280509_(cx + rx - th, cy - ry, cx + rx, cy + ry, c); // right

            // chromatic fringe — colored horizontal bars at jumping heights
            for (int k = 0; k < 7; k++) {
                // The row jumps every 37 ms; k * 97 spreads the seven bars, and % h keeps them on
                // screen.
                int y = (int) (((now / 37 + k * 97) * 53) % h);
                g.m_280509_(0, y, w, y + 2 + (k % 3), argb(0.35f * flash, (k % 2 == 0) ? 0x2DE2E6 : 0xFF4060));
            }
        }

        // 2) ECHO RINGS: 4 rings expanding outward, phase-staggered so a pulse is
        // constantly travelling
        for (int k = 0; k < 4; k++) {
            // One cycle per 1600 ms with rings a quarter cycle apart; e.g. now % 1600 = 400 gives
            // 0.25, 0.5, 0.75 and 0.
            float f = ((now % 1600 / 1600f) + k * 0.25f) % 1f; // 0 = at center, 1 = largest
            int rx = (int) (f * w * 0.75f), ry = (int) (f * h * 0.75f);
            // Rings fade as they grow and are invisible at their largest.
            int c = argb(0.35f * (1f - f) * i, 0x2DE2E6);
            int th = 2 + (int) (4 * f);
            g.m_280509_(cx - rx, cy - ry, cx + rx, cy - ry + th, c);
            g.m_280509_(cx - rx, cy + ry - th, cx + rx, cy + ry, c);
            g.m_280509_(cx - rx, cy - ry, cx - rx + th, cy + ry, c);
            g.m_280509_(cx + rx - th, cy - ry, cx + rx, cy + ry, c);
        }

        // 3) SCAN-LINE TEAR: faint drifting colored vertical stripes.
        int stripe = 28;
        // Starting one stripe left of the screen keeps the left edge covered whatever the offset.
        for (int x = -stripe; x < w; x += stripe * 2) {
            // Offset runs 0..55, one pixel every 20 ms, the same for every stripe.
            int off = (int) ((now / 20) % (stripe * 2));
            g.m_280509_(x + off, 0, x + off + 5, h, argb(0.07f * i, 0xFF4060));
            g.m_280509_(x + off + 7, 0, x + off + 12, h, argb(0.07f * i, 0x40E0FF));
        }

        // 4) Border pulse: cyan gradients pulsing in from the top and bottom edges
        float pulse = 0.5f + 0.5f * Mth.m_14031_((float) (now * 0.012 % (Math.PI * 2)));
        // Strips are h/6 tall; their colour arguments are swapped so each is strongest at its own
        // screen edge.
        g.m_280024_(0, 0, w, h / 6, argb(0.25f * i * pulse, 0x2DE2E6), 0);
        g.m_280024_(0, h - h / 6, w, h, 0, argb(0.25f * i * pulse, 0x2DE2E6));
    }
}
