// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

public class Mth {
    /**
     * Exact Math.sin and cos here, unlike the game's table lookup.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
    public static float m_14036_(float v, float lo, float hi) { return v < lo ? lo : Math.min(v, hi); }
    public static int m_14045_(int v, int lo, int hi) { return v < lo ? lo : Math.min(v, hi); }
    public static float m_14179_(float d, float a, float b) { return a + d * (b - a); }
}
