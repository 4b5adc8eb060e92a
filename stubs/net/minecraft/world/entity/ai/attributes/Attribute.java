// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    final String id;
    final double def, min, max;

    public Attribute(String id, double def, double min, double max) { this.id = id; this.def = def; this.min = min; this.max = max; }

    public double m_22082_() { return def; }
    public String m_22087_() { return id; }
}
