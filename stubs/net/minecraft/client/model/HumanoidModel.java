// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends EntityModel<T> {
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    private final ModelPart[] parts;

    public HumanoidModel(ModelPart root) {
        parts = java.util.stream.Stream.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg").map(root::m_171324_).toArray(ModelPart[]::new);
        f_102808_ = parts[0]; f_102809_ = parts[1]; f_102810_ = parts[2]; f_102811_ = parts[3]; f_102812_ = parts[4]; f_102813_ = parts[5]; f_102814_ = parts[6];
    }

    private static void add(PartDefinition root, String name, float x, float y, float z, float w, float h, float d, CubeDeformation def, float px, float py) {
        root.m_171599_(name, CubeListBuilder.m_171558_().m_171488_(x, y, z, w, h, d, def), PartPose.m_171419_(px, py, 0));
    }

    public static MeshDefinition m_170681_(CubeDeformation d, float y) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition r = mesh.m_171576_();
        add(r, "head", -4, -8, -4, 8, 8, 8, d, 0, y);
        add(r, "hat", -4, -8, -4, 8, 8, 8, new CubeDeformation(d.grow() + 0.5F), 0, y);
        add(r, "body", -4, 0, -2, 8, 12, 4, d, 0, y);
        add(r, "right_arm", -3, -2, -2, 4, 12, 4, d, -5, 2 + y);
        add(r, "left_arm", -1, -2, -2, 4, 12, 4, d, 5, 2 + y);
        add(r, "right_leg", -2, 0, -2, 4, 12, 4, d, -1.9F, 12 + y);
        add(r, "left_leg", -2, 0, -2, 4, 12, 4, d, 1.9F, 12 + y);
        return mesh;
    }

    @Override
    public void m_6973_(T e, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
        // Each limb swings by the same cos(limbSwing * 0.6F) * limbSwingAmount here, with the
        // right arm moving with the right leg; the game's model uses 0.6662, pairs each arm with
        // the opposite leg at different amplitudes, and adds crouching, riding and attack poses.
        float swing = (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount;
        f_102808_.f_104204_ = (float) Math.toRadians(netHeadYaw);
        f_102808_.f_104203_ = (float) Math.toRadians(headPitch);
        f_102809_.m_104315_(f_102808_);
        f_102812_.f_104203_ = f_102814_.f_104203_ = swing;
        f_102811_.f_104203_ = f_102813_.f_104203_ = -swing;
    }

    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart p : parts) p.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }

    public void m_8009_(boolean visible) { for (ModelPart p : parts) p.f_104207_ = visible; }

    public void m_102872_(HumanoidModel<T> other) {
        for (int i = 0; i < parts.length; i++) other.parts[i].m_104315_(parts[i]);
    }
}
