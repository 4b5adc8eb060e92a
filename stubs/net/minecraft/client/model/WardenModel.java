// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class WardenModel<T extends net.minecraft.world.entity.monster.warden.Warden> extends HierarchicalModel<T> {
    private final ModelPart root, head, rightArm, leftArm, rightLeg, leftLeg;

    public WardenModel(ModelPart root) {
        this.root = root;
        ModelPart bone = root.m_171324_("bone"), body = bone.m_171324_("body");
        head = body.m_171324_("head");
        rightArm = body.m_171324_("right_arm");
        leftArm = body.m_171324_("left_arm");
        rightLeg = bone.m_171324_("right_leg");
        leftLeg = bone.m_171324_("left_leg");
    }

    // one box per part, pivot (px, py, pz)
    private static PartDefinition add(PartDefinition p, String name, float x, float y, float z, float w, float h, float d, float px, float py, float pz) {
        return p.m_171599_(name, CubeListBuilder.m_171558_().m_171481_(x, y, z, w, h, d), PartPose.m_171419_(px, py, pz));
    }

    public static LayerDefinition m_233537_() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition bone = mesh.m_171576_().m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(0, 24, 0));
        PartDefinition body = add(bone, "body", -8, -12, -4, 16, 20, 10, 0, -20, 0);
        add(body, "right_ribcage", -4, 0, 0, 4, 16, 1, -3, -10, -4.5F);
        add(body, "left_ribcage", 0, 0, 0, 4, 16, 1, 3, -10, -4.5F);
        PartDefinition head = add(body, "head", -7, -14, -5, 14, 14, 10, 0, -12, 0);
        add(head, "right_tendril", -8, -6, 0, 8, 6, 1, -7, -11, 0);
        add(head, "left_tendril", 0, -6, 0, 8, 6, 1, 7, -11, 0);
        add(body, "right_arm", -4, 0, -4, 8, 26, 8, -12, -12, 1);
        add(body, "left_arm", -4, 0, -4, 8, 26, 8, 12, -12, 1);
        add(bone, "right_leg", -3, 0, -3, 6, 12, 6, -5, -12, 0);
        add(bone, "left_leg", -3, 0, -3, 6, 12, 6, 5, -12, 0);
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }

    @Override
    public ModelPart m_142109_() { return root; }

    @Override
    public void m_6973_(T e, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
        root.m_171331_().forEach(ModelPart::m_233569_);
        // Only the head turn and one limb swing are set after the reset; the game's model also
        // moves the tendrils and body and plays keyframe animations such as attack, roar and
        // sniff.
        float swing = (float) Math.cos(limbSwing * 0.6F) * limbSwingAmount;
        head.f_104204_ = (float) Math.toRadians(netHeadYaw);
        head.f_104203_ = (float) Math.toRadians(headPitch);
        rightLeg.f_104203_ = leftArm.f_104203_ = swing;
        leftLeg.f_104203_ = rightArm.f_104203_ = -swing;
    }
}
