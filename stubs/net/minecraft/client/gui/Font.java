// Stand-in for Minecraft 1.20.1: Font (fixed 6 px advance). Not the real game code.
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;

    public int m_92895_(String s) { return 6 * s.length(); }
}
