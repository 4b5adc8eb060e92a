// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    final AttributeSupplier s;
    final Map<Attribute, AttributeInstance> m = new HashMap<>();

    public AttributeMap(AttributeSupplier s) { this.s = s; }

    public AttributeInstance m_22146_(Attribute a) { return m.computeIfAbsent(a, x -> s.m.containsKey(a) ? new AttributeInstance(a, s.m_22245_(a)) : null); }
}
