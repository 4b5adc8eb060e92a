// Stand-in for Minecraft 1.20.1.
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
    public void m_233560_(PartPose pose) { initial = pose; }
    public void m_233569_() { load(initial); }
    public void m_104315_(ModelPart o) { load(new PartPose(o.f_104200_, o.f_104201_, o.f_104202_, o.f_104203_, o.f_104204_, o.f_104205_)); }

    private void load(PartPose p) {
        f_104200_ = p.x(); f_104201_ = p.y(); f_104202_ = p.z(); f_104203_ = p.xRot(); f_104204_ = p.yRot(); f_104205_ = p.zRot();
    }

    public void m_104299_(PoseStack ps) {
        ps.m_252880_(f_104200_ / 16, f_104201_ / 16, f_104202_ / 16);
        if (f_104203_ != 0 || f_104204_ != 0 || f_104205_ != 0) ps.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
    }

    /**
     * Only position and color, scaled to 0..255, are written for each vertex, and light and
     * overlay go unused; the game's part also writes texture coordinates, overlay, light and
     * normals.
     */
    public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        if (!f_104207_) return;
        ps.m_85836_();
        m_104299_(ps);
        Matrix4f m = ps.m_85850_().m_252922_();
        for (Cube c : cubes)
            for (int[] face : FACES)
                for (int i : face)
                    vc.m_252986_(m, (i & 1) == 0 ? c.x0 : c.x1, (i & 2) == 0 ? c.y0 : c.y1, (i & 4) == 0 ? c.z0 : c.z1)
                            .m_6122_((int) (r * 255), (int) (g * 255), (int) (b * 255), (int) (a * 255)).m_5752_();
        for (ModelPart child : children.values()) child.m_104306_(ps, vc, light, overlay, r, g, b, a);
        ps.m_85849_();
    }

    // corners by bits (x 1, y 2, z 4); faces down, up, north, south, west, east
    private static final int[][] FACES = {{0, 1, 5, 4}, {6, 7, 3, 2}, {1, 0, 2, 3}, {4, 5, 7, 6}, {0, 4, 6, 2}, {5, 1, 3, 7}};

    /** A box, given in 1/16 block, kept in blocks. */
    public record Cube(float x0, float y0, float z0, float x1, float y1, float z1) {
        public Cube(float x, float y, float z, float w, float h, float d, float grow) {
            this((x - grow) / 16, (y - grow) / 16, (z - grow) / 16, (x + w + grow) / 16, (y + h + grow) / 16, (z + d + grow) / 16);
        }
    }
}
