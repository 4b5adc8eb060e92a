// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    final Map<Attribute, Double> m;

    AttributeSupplier(Map<Attribute, Double> m) { this.m = m; }

    /**
     * A missing attribute throws NullPointerException here, not the game's
     * IllegalArgumentException.
     */
    public double m_22245_(Attribute a) { return m.get(a); }
    public Set<Attribute> attributes() { return m.keySet(); }

    public static class Builder {
        final Map<Attribute, Double> m = new LinkedHashMap<>();

        public Builder m_22268_(Attribute a, double v) { m.put(a, v); return this; }
        public Builder m_22266_(Attribute a) { return m_22268_(a, a.m_22082_()); }
        public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(m)); }
    }
}
