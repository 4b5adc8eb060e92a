/*
 * Draws a stack of boss health bars at the top centre of the HUD from the bars BarSync.active(3)
 * returns, registered as an above-all overlay. Each frame, render lays the bars out 40 pixels
 * apart starting at y 24. For each bar, draw both paints it and advances its animation, writing
 * the eased fill and the lagging damage trail back into the shared BarSync.Bar object, so the
 * animation only moves while the overlay is being drawn.
 */
package com.example.echogolem.client;

import com.example.echogolem.evolution.BarSync;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "echogolem", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BarsHud {
    private static final int W = 220, H = 12;
    private static RegisterGuiOverlaysEvent done;

    @SubscribeEvent
    public static void register(RegisterGuiOverlaysEvent event) {
        // The same event object delivered again is ignored, so the overlay id is registered only
        // once for that event.
        if (done == event)
            return;
        done = event;
        event.registerAboveAll("echogolem_health_bars",
                (gui, g, partialTick, sw, sh) -> render(g, sw));
    }

    private static void render(GuiGraphics g, int sw) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is drawn when that options flag is set or when there is no local player in
        // f_91074_.
        if (mc.f_91066_.f_92062_ || mc.f_91074_ == null)
            return;

        List<BarSync.Bar> bars = BarSync.active(3);
        int y = 24;
        for (BarSync.Bar b : bars) {
            draw(g, mc.f_91062_, b, (sw - W) / 2, y);
            // Each step is the bar's 12 pixels plus a 28-pixel gap, which holds the next bar's
            // name, drawn 17 pixels above it.
            y += H + 28;
        }
    }

    private static void draw(GuiGraphics g, Font font, BarSync.Bar b, int x, int y) {
        // ease fill in; trail lags behind for the "bleed" feel
        float target = b.target();
        if (b.shown < 0)
            b.shown = target; // first frame: snap
        // The fill closes 18% of the remaining gap each frame, so shown 1.0 heading toward target
        // 0.5 becomes 0.91, then 0.836. It snaps once within 0.0015 so it settles exactly.
        b.shown += (target - b.shown) * 0.18f;
        if (Math.abs(target - b.shown) < 0.0015f)
            b.shown = target;
        // The trail only falls, by 0.006 per frame and never below the fill, so after a drop from
        // 1.0 to 0.5 it needs about 84 frames to catch up. When the fill rises, the trail jumps
        // straight to it.
        b.trail = b.trail > b.shown ? Math.max(b.shown, b.trail - 0.006f) : b.shown;

        boolean ev = b.evolved;
        int accent = ev ? 0xFFB454FF : 0xFF31E4EC; // end caps + crest
        int dark = ev ? 0xFF3A0F6B : 0xFF0B4F6E; // frame
        int top = ev ? 0xFFD38CFF : 0xFF8FFBFF; // bar highlight
        int bottom = ev ? 0xFF6A1FC4 : 0xFF1590C4; // bar base
        int text = ev ? 0xFFE6B8FF : 0xFFA6F7FF;

        // boss name (centered above)
        Component base = b.kind == 1
                ? Component.m_237115_("entity.minecraft.warden")
                : Component.m_237115_("entity.echogolem.echo_golem");
        Component name = ev ? Component.m_237110_("bossbar.echogolem.evolved", base) : base;
        g.m_280653_(font, name, x + W / 2, y - 17, text);

        // frame: double border + dark plate
        g.m_280509_(x - 3, y - 3, x + W + 3, y + H + 3, 0xFF07040F);
        g.m_280509_(x - 2, y - 2, x + W + 2, y + H + 2, dark);
        g.m_280509_(x - 1, y - 1, x + W + 1, y + H + 1, 0xFF120A20);
        g.m_280509_(x, y, x + W, y + H, 0xFF1A1030); // recess

        int fw = Math.round(W * b.shown);
        int tw = Math.round(W * b.trail);

        // damage trail (bright white ghost)
        if (tw > fw)
            g.m_280509_(x + fw, y, x + tw, y + H, 0xCCFFFFFF);

        if (fw > 0) {
            g.m_280024_(x, y, x + fw, y + H, top, bottom); // lit gradient
            g.m_280509_(x, y, x + fw, y + 1, 0x66FFFFFF); // bright top edge
            g.m_280509_(x, y + H - 1, x + fw, y + H, 0x55000000); // shadow on bottom edge
            // moving sheen — a bright band sliding along the full fill
            int gx = (int) (System.currentTimeMillis() / 14 % (W + 60)) - 30;
            int g0 = Math.max(0, gx), g1 = Math.min(fw, gx + 14);
            if (g1 > g0)
                g.m_280509_(x + g0, y + 1, x + g1, y + H - 1, 0x33FFFFFF);
        }

        // 10% tick marks
        for (int i = 1; i < 10; i++)
            g.m_280509_(x + W * i / 10, y, x + W * i / 10 + 1, y + H, 0x66000000);

        // pointed end caps
        for (int dy = -5; dy <= 5; dy++) {
            // Row length runs from 2 at the outer rows to 7 at the middle row, forming a point on
            // each side just outside the frame.
            int len = 7 - Math.abs(dy);
            g.m_280509_(x - 4 - len, y + H / 2 + dy, x - 3, y + H / 2 + dy + 1, accent);
            g.m_280509_(x + W + 3, y + H / 2 + dy, x + W + 4 + len, y + H / 2 + dy + 1, accent);
        }
        // evolved crest — three peaks above the frame
        if (ev) {
            int[] px = { W / 5, W / 2, W * 4 / 5 };
            int[] hh = { 6, 10, 6 };
            for (int i = 0; i < 3; i++)
                for (int k = 0; k < hh[i]; k++) {
                    // Each peak narrows upward: for the 10-high centre peak, row 0 is 9 pixels
                    // wide and row 9 is 1 pixel wide.
                    int half = (hh[i] - k) / 3 + (k == 0 ? 1 : 0);
                    g.m_280509_(x + px[i] - half, y - 4 - k, x + px[i] + half + 1, y - 3 - k, accent);
                }
        }

        // value readout centered on the bar with a tiny shadow
        String hp = (int) Math.ceil(b.hp) + " / " + (int) Math.ceil(b.max);
        g.m_280137_(font, hp, x + W / 2, y + 2, 0xFFFFFFFF);
    }
}
