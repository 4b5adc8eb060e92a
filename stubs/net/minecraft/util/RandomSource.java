// Stand-in for Minecraft 1.20.1.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    Random r(); // stand-in: the generator behind

    default boolean m_188499_() { return r().nextBoolean(); }
    default double m_188500_() { return r().nextDouble(); }
    default float m_188501_() { return r().nextFloat(); }
    default int m_188503_(int n) { return r().nextInt(n); }

    static RandomSource m_216335_(long seed) {
        Random r = new Random(seed);
        return () -> r;
    }
}
