// Stand-in for Minecraft 1.20.1: CubeListBuilder. Not the real game code.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    final List<java.util.function.BiFunction<Integer, Integer, ModelPart.Cube>> cubes = new ArrayList<>(); // baked with the texture size
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder m_171480_() { return m_171555_(true); }
    public CubeListBuilder m_171555_(boolean mirror) { this.mirror = mirror; return this; }
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { return m_171488_(x, y, z, w, h, d, CubeDeformation.f_171458_); }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
        int u = this.u, v = this.v;
        boolean m = mirror;
        cubes.add((tw, th) -> new ModelPart.Cube(u, v, x, y, z, w, h, d, def.grow(), m, tw, th));
        return this;
    }
}
