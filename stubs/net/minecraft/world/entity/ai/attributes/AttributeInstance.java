// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeInstance {
    final Attribute a;
    final double base;
    final Map<UUID, AttributeModifier> mods = new LinkedHashMap<>();

    AttributeInstance(Attribute a, double base) { this.a = a; this.base = base; }

    /**
     * A modifier whose id is already present replaces it here; the game throws.
     */
    public void m_22118_(AttributeModifier m) { mods.put(m.id(), m); }
    public void m_22130_(AttributeModifier m) { mods.remove(m.id()); }

    // MULTIPLY_TOTAL is the only operation here
    public double m_22135_() {
        double v = base;
        for (AttributeModifier m : mods.values()) v *= 1 + m.amount();
        return Math.max(a.min, Math.min(a.max, v));
    }
}
