package com.example.echogolem.client;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The evolved Warden's extra parts (horned crown, dorsal ridge, shoulder plates) on the Warden's
 * 128×128 texture. The tree repeats the Warden's part names (bone → body → head, right_arm,
 * left_arm): EvolvedWardenModel copies each Warden part's pose onto its twin, so the poses here
 * are placeholders.
 */
public final class EvolvedWardenGeometry {
    private EvolvedWardenGeometry() {}

    public static LayerDefinition create() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition bone = mesh.m_171576_().m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.f_171404_);
        // ridge plates stand out of the back (+z)
        PartDefinition body = bone.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171481_(-1F, -12F, 5F, 2F, 3F, 4F).m_171514_(96, 8).m_171481_(-1F, -7F, 5F, 2F, 3F, 5F).m_171514_(96, 16).m_171481_(-1F, -2F, 5F, 2F, 3F, 4F), PartPose.f_171404_);
        body.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(96, 24).m_171481_(-7F, -20F, -1F, 2F, 6F, 2F).m_171514_(96, 24).m_171480_().m_171481_(5F, -20F, -1F, 2F, 6F, 2F).m_171555_(false).m_171514_(104, 24).m_171481_(-1F, -19F, -1F, 2F, 5F, 2F), PartPose.f_171404_);
        body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(64, 32).m_171481_(-5F, -2F, -5F, 10F, 4F, 10F), PartPose.f_171404_);
        body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(64, 32).m_171480_().m_171481_(-5F, -2F, -5F, 10F, 4F, 10F).m_171555_(false), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 128, 128);
    }
}
