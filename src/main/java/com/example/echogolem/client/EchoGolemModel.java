/*
 * Defines the echo golem's body geometry and animates it each frame. createBodyLayer builds the
 * part tree once; the renderer fetches the baked root registered under LAYER_LOCATION and passes
 * it to the constructor, which looks up six named children. m_6973_ resets every part to its baked
 * pose and then sets angles from walk speed and age, and m_7695_ draws the whole tree from the
 * root.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.EchoGolemEntity;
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
 * Echo golem model on a 128×64 texture: torso with sculk vents on its back, horned head, long arms,
 * legs that swing as it walks.
 */
public class EchoGolemModel extends EntityModel<EchoGolemEntity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("echogolem", "echo_golem"), "main");

    private final ModelPart root, head, body, rightArm, leftArm, rightLeg, leftLeg;

    /**
     * Each name here must match one given to a part in createBodyLayer.
     */
    public EchoGolemModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        this.rightArm = root.m_171324_("right_arm");
        this.leftArm = root.m_171324_("left_arm");
        this.rightLeg = root.m_171324_("right_leg");
        this.leftLeg = root.m_171324_("left_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Pivots: hips at y 10 (legs reach the ground at 24), shoulders at y -6, neck at y -8.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8F, -18F, -5F, 16F, 12F, 10F).m_171514_(52, 0).m_171481_(-5F, -6F, -3.5F, 10F, 6F, 7F).m_171514_(88, 20).m_171481_(-5F, -16F, 5F, 10F, 8F, 2F), PartPose.m_171423_(0F, 10F, 0F, 0F, 0F, 0F));
        // The second horn, at x 2, repeats the first horn's texture offset 0,56 and mirrors it.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(88, 0).m_171481_(-4.5F, -9F, -4.5F, 9F, 9F, 9F).m_171514_(0, 56).m_171481_(-4F, -13F, -1F, 2F, 4F, 2F).m_171514_(0, 56).m_171480_().m_171481_(2F, -13F, -1F, 2F, 4F, 2F).m_171555_(false), PartPose.m_171423_(0F, -8F, -1F, 0F, 0F, 0F));
        // Each arm box is 26 tall from y -2, so from the shoulder pivot at -6 it spans y -8 to 18;
        // the left arm's box runs -1 to 4 about x 9, mirroring the right's -4 to 1 about x -9.
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171481_(-4F, -2F, -3F, 5F, 26F, 6F), PartPose.m_171423_(-9F, -6F, 0F, 0F, 0F, 0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(24, 24).m_171480_().m_171481_(-1F, -2F, -3F, 5F, 26F, 6F).m_171555_(false), PartPose.m_171423_(9F, -6F, 0F, 0F, 0F, 0F));
        // A leg box spans 0 to 14 below the hip pivot at y 10, so it ends at 24, the ground.
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171481_(-3F, 0F, -3F, 6F, 14F, 6F), PartPose.m_171423_(-4.5F, 10F, 0F, 0F, 0F, 0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171480_().m_171481_(-3F, 0F, -3F, 6F, 14F, 6F).m_171555_(false), PartPose.m_171423_(4.5F, 10F, 0F, 0F, 0F, 0F));
        // The texture size must match the 128×64 sheet the texture offsets above were laid out on.
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    @Override
    public void m_6973_(EchoGolemEntity e, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
        // Components not assigned below, such as the head's third angle, start from the baked pose
        // each frame.
        root.m_171331_().forEach(ModelPart::m_233569_);
        // Degrees to radians: 180 times this gives about π, so a netHeadYaw of 90 becomes about
        // 1.57.
        float k = 0.017453292F;
        head.f_104204_ = netHeadYaw * k;
        head.f_104203_ = headPitch * k;
        // slow stride, each arm against its own side's leg
        float stride = Mth.m_14089_(limbSwing * 0.5F) * 1.2F * limbSwingAmount;
        rightLeg.f_104203_ = stride;
        leftLeg.f_104203_ = -stride;
        rightArm.f_104203_ = -stride * 0.8F;
        leftArm.f_104203_ = stride * 0.8F;
        // idle sway and breathing
        rightArm.f_104205_ = 0.05F + Mth.m_14031_(age * 0.08F) * 0.03F;
        // Assigned from the right arm's value every frame, so the two arms always stay exact
        // mirror images.
        leftArm.f_104205_ = -rightArm.f_104205_;
        body.f_104203_ = Mth.m_14031_(age * 0.06F) * 0.02F;
    }

    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        root.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }
}
