// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;

/**
 * Draws into an in-memory ARGB image instead of through the render system, so tests can read
 * pixels back.
 */
public class GuiGraphics {
    private final BufferedImage img;

    public GuiGraphics(int w, int h) { img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB); }
    public BufferedImage image() { return img; }
    public void save(Path file) throws IOException { ImageIO.write(img, "png", file.toFile()); }

    /**
     * Fill ignores any pose transform here, while Minecraft's applies the current pose matrix.
     */
    public void m_280509_(int x0, int y0, int x1, int y1, int argb) {
        for (int y = Math.max(0, Math.min(y0, y1)); y < Math.min(img.getHeight(), Math.max(y0, y1)); y++)
            for (int x = Math.max(0, Math.min(x0, x1)); x < Math.min(img.getWidth(), Math.max(x0, x1)); x++) {
                int d = img.getRGB(x, y), c = 0;
                float a = (argb >>> 24) / 255F, da = (d >>> 24) / 255F * (1 - a), oa = a + da;
                for (int s = 0; s < 24 && oa > 0; s += 8) c |= Math.round((((argb >>> s) & 255) * a + ((d >>> s) & 255) * da) / oa) << s;
                img.setRGB(x, y, c | Math.round(oa * 255) << 24);
            }
    }

    public void m_280024_(int x0, int y0, int x1, int y1, int top, int bottom) {
        for (int y = y0; y < y1; y++) {
            float t = y1 - y0 > 1 ? (y - y0) / (y1 - y0 - 1F) : 0;
            int c = 0;
            for (int s = 0; s < 32; s += 8) c |= Math.round(((top >>> s) & 255) * (1 - t) + ((bottom >>> s) & 255) * t) << s;
            m_280509_(x0, y, x1, y + 1, c);
        }
    }

    public void m_280653_(Font font, Component text, int cx, int y, int color) { m_280137_(font, text.getString(), cx, y, color); }

    // each non-space character is drawn as a 5×7 box
    public void m_280137_(Font font, String text, int cx, int y, int color) {
        int x = cx - font.m_92895_(text) / 2;
        for (int i = 0; i < text.length(); i++) if (text.charAt(i) != ' ') m_280509_(x + 6 * i, y, x + 6 * i + 5, y + 7, color);
    }
}
