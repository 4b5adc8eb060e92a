/*
 * Builds and animates the iron crab's part tree. createBodyLayer defines a shell, two claws and
 * six legs; the constructor keeps the claws and legs in fields, and m_6973_ resets the tree each
 * frame before adding walk and idle offsets to the baked angles. m_7695_ draws everything from the
 * root.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.IronCrabSculkEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * Iron crab model on a 64×64 texture: shell with eye stalks, two claws, three legs a side that
 * scuttle as it walks.
 */
public class IronCrabSculkModel extends EntityModel<IronCrabSculkEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("echogolem", "iron_crab_sculk"), "main");

    private final ModelPart root, rightClaw, leftClaw;
    /**
     * Index i sits at z -3 + 3i, so index 0, at z -3, is the leg nearest the claws.
     */
    private final ModelPart[] rightLegs = new ModelPart[3], leftLegs = new ModelPart[3];

    public IronCrabSculkModel(ModelPart root) {
        this.root = root;
        this.rightClaw = root.m_171324_("right_claw");
        this.leftClaw = root.m_171324_("left_claw");
        for (int i = 0; i < 3; i++) {
            rightLegs[i] = root.m_171324_("right_leg_" + i);
            leftLegs[i] = root.m_171324_("left_leg_" + i);
        }
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-6F, -3F, -5F, 12F, 5F, 10F).m_171514_(0, 15).m_171481_(-4F, -5F, -3F, 8F, 2F, 6F).m_171514_(28, 15).m_171481_(-3F, -7F, -5F, 1F, 4F, 1F).m_171514_(28, 15).m_171480_().m_171481_(2F, -7F, -5F, 1F, 4F, 1F).m_171555_(false), PartPose.m_171423_(0F, 18F, 0F, 0F, 0F, 0F));
        root.m_171599_("right_claw", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171481_(-3F, -1.5F, -6F, 4F, 3F, 6F), PartPose.m_171423_(-5F, 18F, -5F, 0F, 0.3F, 0F));
        root.m_171599_("left_claw", CubeListBuilder.m_171558_().m_171514_(0, 23).m_171480_().m_171481_(-1F, -1.5F, -6F, 4F, 3F, 6F).m_171555_(false), PartPose.m_171423_(5F, 18F, -5F, 0F, -0.3F, 0F));
        // Legs slope down 0.5 rad from the shell's sides to reach the ground.
        for (int i = 0; i < 3; i++) {
            // Right leg boxes run from x -8 to 0 outward from a pivot at x -6, tilted -0.5; left
            // legs mirror this from x 0 to 8 at x 6, tilted 0.5.
            root.m_171599_("right_leg_" + i, CubeListBuilder.m_171558_().m_171514_(20, 23).m_171481_(-8F, -1F, -1F, 8F, 2F, 2F), PartPose.m_171423_(-6F, 19F, -3F + 3F * i, 0F, 0F, -0.5F));
            root.m_171599_("left_leg_" + i, CubeListBuilder.m_171558_().m_171514_(20, 23).m_171480_().m_171481_(0F, -1F, -1F, 8F, 2F, 2F).m_171555_(false), PartPose.m_171423_(6F, 19F, -3F + 3F * i, 0F, 0F, 0.5F));
        }
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    @Override
    public void m_6973_(IronCrabSculkEntity e, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
        // The lines below add to angles with += and -=, so without this reset the offsets would
        // pile up frame after frame.
        root.m_171331_().forEach(ModelPart::m_233569_);
        for (int i = 0; i < 3; i++) {
            // neighbouring legs a third of a cycle apart, the sides half a cycle apart
            float phase = limbSwing * 1.3F + i * 2.0944F;
            // Scaled by limbSwingAmount, so a crab standing still (amount 0) keeps its baked pose.
            rightLegs[i].f_104204_ += Mth.m_14031_(phase) * 0.5F * limbSwingAmount;
            leftLegs[i].f_104204_ += Mth.m_14031_(phase + (float) Math.PI) * 0.5F * limbSwingAmount;
            // lift the tip, on each side's own sign
            rightLegs[i].f_104205_ += Math.abs(Mth.m_14089_(phase)) * 0.3F * limbSwingAmount;
            leftLegs[i].f_104205_ -= Math.abs(Mth.m_14089_(phase + (float) Math.PI)) * 0.3F * limbSwingAmount;
        }
        // idle claw snapping
        rightClaw.f_104203_ += Mth.m_14031_(age * 0.1F) * 0.1F;
        // The extra 1 in the phase keeps the left claw out of step with the right.
        leftClaw.f_104203_ += Mth.m_14031_(age * 0.1F + 1F) * 0.1F;
    }

    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        root.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }
}
