package com.example.echogolem.client;

import com.example.echogolem.registry.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Entièrement CÔTÉ CLIENT. Réagit à l'effet ModEffects.RADIATION du joueur local :
 *   - léger tremblement de la caméra + légère vague de FOV (proportionnels à l'intensité),
 *   - teinte violette pulsée en overlay plein écran, avec dégradés sur les bords,
 *   - crépitement sonore aléatoire et points lumineux à l'écran,
 *   - flashs et bandes de balayage occasionnels.
 */
public class RadiationFx {

    /**
     * Smoothed level from 0 to 1. Every effect below scales by it, and each one returns early when
     * it is exactly 0.
     */
    private static float intensity = 0f; // adoucie, 0 = désactivée

    // -- Hash utilitaire (déterministe : même valeur pour une même graine) --
    private static long hash(long x) {
        x ^= x >>> 33; x *= 0xff51afd7ed558ccdL;
        x ^= x >>> 33; x *= 0xc4ceb9fe1a85ec53L;
        x ^= x >>> 33;
        return x;
    }

    /**
     * Same seed always gives the same value in 0..1. Seeds built from a time slot therefore keep a
     * random choice fixed for the whole slot.
     */
    private static float rnd(long seed) {
        return (hash(seed) & 0xFFFFL) / 65535f;
    }

    // -- Mise à jour de l'intensité et effets de caméra --
    @Mod.EventBusSubscriber(modid = "echogolem", value = Dist.CLIENT)
    public static class Events {

        @SubscribeEvent
        public static void tick(TickEvent.ClientTickEvent e) {
            // The tick event fires in two phases, so only END is handled and the smoothing step
            // runs once per tick.
            if (e.phase != TickEvent.Phase.END) return;
            Minecraft mc = Minecraft.m_91087_();

            float target = 0f;
            if (mc.f_91074_ != null && !mc.m_91104_()) {
                MobEffectInstance mei = mc.f_91074_.m_21124_(ModEffects.RADIATION.get());
                if (mei != null) {
                    // Gives 0.7 when m_19564_ is 0 and 1.0 from 1 upward, capped at 1.
                    target = Math.min(1f, 0.7f + 0.3f * mei.m_19564_());
                }
            }

            // Montée rapide, retombée plus douce
            final float step = target > intensity ? 0.12f : 0.06f;
            // Moves a fraction of the gap each tick. From 0 toward 0.7, the first tick reaches
            // 0.084. Falling uses the smaller step, so the fade-out lasts longer.
            intensity += (target - intensity) * step;
            // The approach never reaches 0 by itself, so small values are snapped to 0 and the
            // effects can switch off.
            if (intensity < 0.005f) intensity = 0f;

            // Crépitement sonore aléatoire
            if (intensity > 0.10f && mc.f_91074_ != null && mc.f_91073_ != null) {
                // At intensity 0.7, freq is 14 - 7.7 = 6; at 1.0 it is 3. The floor keeps it at
                // least 2.
                int freq = Math.max(2, (int) (14 - 11 * intensity)); // ↑ plus fréquemment à mesure que le niveau monte
                if (mc.f_91073_.f_46441_.m_188503_(freq) == 0) {
                    mc.m_91106_().m_120367_(
                            SimpleSoundInstance.m_119755_(
                                    SoundEvents.f_144212_,
                                    1.6f + mc.f_91073_.f_46441_.m_188501_() * 0.6f,
                                    0.30f * intensity));
                }
            }
        }

        // -- Léger tremblement de caméra --
        @SubscribeEvent
        public static void camera(ViewportEvent.ComputeCameraAngles e) {
            if (intensity <= 0f) return;
            // Wall-clock time keeps the shake moving between ticks. Sines at unrelated rates avoid
            // a visible period. At intensity 1, yaw moves at most ±0.7, pitch ±0.6 and roll ±1.4.
            double t = System.currentTimeMillis() / 1000.0;
            float s = intensity;
            e.setYaw(e.getYaw() + (float) (Math.sin(t * 41) + Math.sin(t * 17)) * 0.35f * s);
            e.setPitch(e.getPitch() + (float) (Math.cos(t * 37) + Math.sin(t * 23)) * 0.30f * s);
            e.setRoll(e.getRoll() + (float) Math.sin(t * 29) * 1.4f * s);
        }

        // -- Petite vague de FOV --
        @SubscribeEvent
        public static void fov(ViewportEvent.ComputeFov e) {
            if (intensity <= 0f) return;
            double t = System.currentTimeMillis() / 1000.0;
            // Swings ±2.5 at intensity 1, with a period of about 0.7 s (2π/9).
            e.setFOV(e.getFOV() + Math.sin(t * 9.0) * 2.5 * intensity);
        }
    }

    // -- Overlay : dessinée au-dessus de tout le reste --
    @Mod.EventBusSubscriber(modid = "echogolem", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Overlay {

        private static RegisterGuiOverlaysEvent done;

        @SubscribeEvent
        public static void register(RegisterGuiOverlaysEvent e) {
            // The same event object never registers the overlay twice.
            if (done == e) return;
            done = e;
            e.registerAboveAll("radiation_screen_fx",
                    (gui, g, partialTick, sw, sh) -> render(g, sw, sh));
        }
    }

    private static int argb(float a, int rgb) {
        // Clamped so an alpha outside 0..1 cannot spill into the colour bits.
        return (Mth.m_14045_((int) (a * 255f), 0, 255) << 24) | (rgb & 0xFFFFFF);
    }

    private static void render(GuiGraphics g, int w, int h) {
        if (intensity <= 0f) return;
        final float k = intensity;
        final long now = System.currentTimeMillis();

        // Teinte violette légère qui pulse
        float drift = 0.5f + 0.5f * Mth.m_14031_((float) (now * 0.008 % (Math.PI * 2)));
        // Ranges from 0.05·k to 0.12·k as the pulse drifts.
        float baseA = (0.05f + 0.07f * drift) * k;
        int core = 0x7A1FD0;
        g.m_280509_(0, 0, w, h, argb(baseA, core));

        // Bandes horizontales dégradées (haut/bas)
        int band = (int) (h * 0.28f);
        int edge = 0x8E2BFF;
        // The top band fades downward and the bottom band fades upward. Each covers 28% of the
        // height.
        g.m_280024_(0, 0, w, band, argb(0.55f * k, edge), argb(0f, edge));
        g.m_280024_(0, h - band, w, h, argb(0f, edge), argb(0.55f * k, edge));

        // Dégradés sur les bords gauche et droit
        int side = (int) (w * 0.20f);
        for (int i = 0; i < 24; i++) { // 24 bandes verticales de plus en plus transparentes
            // Squared falloff: strip 0 gets 0.5·k alpha, strip 12 gets 0.125·k.
            float f = 1f - i / 24f;
            // Neighbouring strips share boundaries, so there are no gaps. If side is under 24
            // pixels, some strips have zero width.
            int x0 = stripX(i, side, 24), x1 = stripX(i + 1, side, 24);
            int a = argb(0.50f * k * f * f, edge);
            g.m_280509_(x0, 0, x1, h, a);
            g.m_280509_(w - x1, 0, w - x0, h, a);
        }

        // -- Flash occasionnel --
        long gslot = now / 70L; // ~14 Hz
        // Checked once per 70 ms slot, with 13% chance at k = 1. The different seed multipliers
        // keep the decision, alpha and colour from sharing a value.
        if (rnd(gslot * 31L) < 0.10f * k + 0.03f) {
            int ga = argb((0.12f + 0.22f * rnd(gslot * 7L)) * k,
                    (rnd(gslot * 5L) < 0.5f) ? 0xC77DFF : 0xFFFFFF);
            g.m_280509_(0, 0, w, h, ga);
        }

        // -- Grain : points lumineux aléatoires --
        // Positions fixes pendant 80 ms, puis renouvelées (pas d'accumulation)
        long pslot = now / 80L;
        int count = (int) (60f * k); // 0..60 points/frame
        for (int i = 0; i < count; i++) {
            // Separate offsets give each point independent x, y, size and colour from one index.
            long sd = pslot * 1000L + i;
            int x = (int) (rnd(sd) * w);
            int y = (int) (rnd(sd + 500_000L) * h);
            int s = 1 + (int) (rnd(sd + 900_000L) * 3); // pixels 1-3
            int col = (rnd(sd + 300_000L) < 0.35f) ? 0xF3D6FF : (rnd(sd + 200_000L) < 0.5f ? 0xB45CFF : 0xE040FF);
            g.m_280509_(x, y, x + s, y + s, argb(0.85f * k, col));
        }

        // Bandes de balayage (légère)
        long islot = now / 110L; // ~9 Hz
        // Chance of 0.35·k per 110 ms slot; each hit draws 1 to 3 lines.
        if (rnd(islot * 13L) < 0.35f * k) {
            int bands = 1 + (int) (rnd(islot) * 3);
            for (int b = 0; b < bands; b++) {
                int by = (int) (rnd(islot * 3L + b) * h);
                int bh = 2 + (int) (rnd(islot * 5L + b) * 6); // épaisseur ligne : 2-7 px
                int ba = argb(0.18f * k, (b % 2 == 0) ? 0xD070FF : 0x6A00FF);
                g.m_280509_(0, by, w, by + bh, ba);
            }
        }
    }

    /**
     * Multiplies before dividing: total 100 with 24 steps gives boundaries 0, 4, 8, 12.
     */
    private static int stripX(int i, int total, int steps) {
        return total * i / steps;
    }
}
