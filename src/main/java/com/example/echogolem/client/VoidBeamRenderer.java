package com.example.echogolem.client;

import com.example.echogolem.beam.BeamSync;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

/**
 * Rayon du vide : plusieurs couches translucides, du halo violet foncé au cœur presque blanc,
 * formées de quatre plans croisés, qui s'amincissent et s'estompent en 900 ms.
 */
@Mod.EventBusSubscriber(modid = "echogolem", value = Dist.CLIENT)
public class VoidBeamRenderer {

    private VoidBeamRenderer() {}

    // Couches de rayon (du plus large au plus fin) : largeur relative, R, G, B, alpha(0-255)
    private static final float[][] LAYERS = {
            {1.00f, 60, 0,   130, 60},   // halo violet foncé
            {0.62f, 120, 25, 225, 105},  // corps violet
            {0.34f, 175, 90, 255, 150},  // noyau mauve clair
            {0.15f, 245, 215, 255, 235}  // âme presque blanche
    };

    @SubscribeEvent
    public static void onRender(RenderLevelStageEvent event) {
        // The event fires once per stage. Drawing only here avoids drawing the beams several times
        // per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;
        List<BeamSync.Beam> beams = BeamSync.active();
        if (beams.isEmpty()) return;

        Minecraft mc = Minecraft.m_91087_();
        Vec3 cam = event.getCamera().m_90583_();
        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource bufs = mc.m_91269_().m_110104_();
        VertexConsumer vc = bufs.m_6299_(RenderType.m_110502_());

        ps.m_85836_();
        // Beam points are in world coordinates. Shifting by the negative camera position makes
        // them camera-relative.
        ps.m_85837_(-cam.f_82479_, -cam.f_82480_, -cam.f_82481_);
        Matrix4f m = ps.m_85850_().m_252922_();
        long now = System.currentTimeMillis();

        for (BeamSync.Beam b : beams) {
            // Beams age from 0 to 1 over 900 ms of the local clock. A bornMs later than now gives
            // a negative age and is skipped.
            float age = (now - b.bornMs()) / (float) BeamSync.LIFE_MS; // 0..1
            if (age < 0f || age >= 1f) continue;
            draw(vc, m, b.start(), b.end(), age, now);
        }

        ps.m_85849_();
        // Flushed here, so the beams are drawn in this stage instead of later.
        bufs.m_109912_(RenderType.m_110502_());
    }

    private static void draw(VertexConsumer vc, Matrix4f m, Vec3 start, Vec3 end, float age, long now) {
        Vec3 axis = end.m_82546_(start);
        double len = axis.m_82553_();
        // A zero-length beam has no direction to normalize.
        if (len < 0.001) return;
        Vec3 d = axis.m_82490_(1.0 / len);

        // Base u/v perpendiculaire à l'axe du rayon
        Vec3 ref = Math.abs(d.f_82480_) > 0.95 ? new Vec3(1, 0, 0) : new Vec3(0, 1, 0);
        Vec3 u = d.m_82537_(ref).m_82541_();
        Vec3 v = d.m_82537_(u).m_82541_();
        // u and v are perpendicular. The w and z diagonals add planes at 45°, giving four crossed
        // planes.
        Vec3 w = u.m_82549_(v).m_82541_();   // diagonales : transforme la croix en étoile
        Vec3 z = u.m_82546_(v).m_82541_();

        // Épaisseur : décroît avec l'âge (courbe (1 - âge)^0,55) et pulse légèrement
        float diam = (float) Math.pow(1f - age, 0.55) * (1f + 0.10f * Mth.m_14031_((float) (now * 0.06 % (Math.PI * 2))));
        // Stays at 1 until age ≈ 0.13, then fades linearly to 0.
        float alpha = Mth.m_14036_((1f - age) * 1.15f, 0f, 1f);

        for (float[] L : LAYERS) {
            // The outer layer reaches at most 0.42 × 1.10 ≈ 0.46 from the axis.
            float r = 0.42f * L[0] * diam;
            int cr = (int) L[1];
            int cg = (int) L[2];
            int cb = (int) L[3];
            int ca = Mth.m_14045_((int) (L[4] * alpha), 0, 255);

            for (Vec3 plane : new Vec3[]{u, v, w, z}) {
                Vec3 o = plane.m_82490_(r);
                // Each plane spans from -o to +o at both ends, making it 2r wide.
                quad(vc, m, start.m_82546_(o), start.m_82549_(o), end.m_82549_(o), end.m_82546_(o),
                        cr, cg, cb, ca);
            }
        }
    }

    // Dessine chaque face dans les deux sens pour qu'elle soit visible des deux côtés
    private static void quad(VertexConsumer vc, Matrix4f m, Vec3 p1, Vec3 p2, Vec3 p3, Vec3 p4,
                             int cr, int cg, int cb, int ca) {
        // Sens principal
        vertex(vc, m, p1, cr, cg, cb, ca);
        vertex(vc, m, p2, cr, cg, cb, ca);
        vertex(vc, m, p3, cr, cg, cb, ca);
        vertex(vc, m, p4, cr, cg, cb, ca);
        // Sens inverse (double face)
        vertex(vc, m, p4, cr, cg, cb, ca);
        vertex(vc, m, p3, cr, cg, cb, ca);
        vertex(vc, m, p2, cr, cg, cb, ca);
        vertex(vc, m, p1, cr, cg, cb, ca);
    }

    private static void vertex(VertexConsumer vc, Matrix4f m, Vec3 p, int cr, int cg, int cb, int ca) {
        vc.m_252986_(m, (float) p.f_82479_, (float) p.f_82480_, (float) p.f_82481_).m_6122_(cr, cg, cb, ca).m_5752_();
    }
}
