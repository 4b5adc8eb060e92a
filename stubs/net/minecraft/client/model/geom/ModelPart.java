// Stand-in for Minecraft 1.20.1: ModelPart. Not the real game code.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.Stream;
import org.joml.*;

public final class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private PartPose initial = PartPose.f_171404_;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public ModelPart m_171324_(String name) {
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    public PartPose m_171322_() { return new PartPose(f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_); }
    public void m_233560_(PartPose pose) { initial = pose; }
    public void m_233569_() { load(initial); }
    public void m_104315_(ModelPart o) { load(o.m_171322_()); }

    private void load(PartPose p) {
        f_104200_ = p.x(); f_104201_ = p.y(); f_104202_ = p.z(); f_104203_ = p.xRot(); f_104204_ = p.yRot(); f_104205_ = p.zRot();
    }

    public void m_104299_(PoseStack ps) {
        ps.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) ps.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }

    public void m_104301_(PoseStack ps, VertexConsumer vc, int light, int overlay) { m_104306_(ps, vc, light, overlay, 1, 1, 1, 1); }

    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        ps.m_85836_();
        m_104299_(ps);
        PoseStack.Pose pose = ps.m_85850_();
        for (Cube c : cubes)
            for (int f = 0; f < 6; f++) {
                Vector3f n = pose.m_252943_().transform(new Vector3f(NORMALS[f])).normalize();
                if (c.mirror) n.x = -n.x; // the mirrored box swaps its x sides
                for (int k = 0; k < 4; k++) {
                    float[] p = c.corners[FACES[f][k]], uv = c.uvs[f];
                    Vector4f v = pose.m_252922_().transform(new Vector4f(p[0] / 16, p[1] / 16, p[2] / 16, 1));
                    vc.m_5954_(v.x, v.y, v.z, r, g, b, a, uv[k == 1 || k == 2 ? 0 : 2], uv[k < 2 ? 1 : 3], overlay, light, n.x, n.y, n.z);
                }
            }
        for (ModelPart child : children.values()) child.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }

    // corners by bits (x 1, y 2, z 4); faces down, up, north, south, west, east
    private static final int[][] FACES = {{0, 1, 5, 4}, {6, 7, 3, 2}, {1, 0, 2, 3}, {4, 5, 7, 6}, {0, 4, 6, 2}, {5, 1, 3, 7}};
    private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};

    /** A box in 1/16 block with box-unwrapped texture coordinates. */
    public static final class Cube {
        final float[][] corners = new float[8][], uvs = new float[6][];
        final boolean mirror;

        public Cube(int u, int v, float x, float y, float z, float w, float h, float d, float grow, boolean mirror, float texW, float texH) {
            this.mirror = mirror;
            float x0 = mirror ? x + w + grow : x - grow, x1 = mirror ? x - grow : x + w + grow;
            for (int i = 0; i < 8; i++) corners[i] = new float[]{(i & 1) == 0 ? x0 : x1, (i & 2) == 0 ? y - grow : y + h + grow, (i & 4) == 0 ? z - grow : z + d + grow};
            float[][] rects = {{d + w, 0, d + w + w, d}, {d, 0, d + w, d}, {d, d, d + w, d + h}, {d + d + w, d, d + d + w + w, d + h}, {0, d, d, d + h}, {d + w, d, d + d + w, d + h}};
            for (int f = 0; f < 6; f++) {
                float[] q = rects[f];
                uvs[f] = new float[]{(u + q[mirror ? 2 : 0]) / texW, (v + q[1]) / texH, (u + q[mirror ? 0 : 2]) / texW, (v + q[3]) / texH};
            }
        }
    }
}
