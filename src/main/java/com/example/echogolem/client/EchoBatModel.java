/*
 * Builds and animates the echo bat's jointed model. createBodyLayer defines a tree of parts on a
 * 128 by 64 texture. The constructor pulls the same named parts back out of the baked root, and
 * m_6973_ sets their angles on every call from the entity's age and its swarming and screaming
 * flags. Part names must match between createBodyLayer and the constructor. Children move with
 * their parent, so wing tips follow their wings, and crests, ears and jaw follow the head. m_7695_
 * draws the whole tree from the root.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.EchoBatEntity;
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

public class EchoBatModel extends EntityModel<EchoBatEntity> {
    /**
     * Key the renderer hands to its context to get the baked part tree this model is built from.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("echogolem", "echo_bat"), "main");

    private final ModelPart root;
    private final ModelPart head, jaw, body;
    private final ModelPart rightWing, rightWingTip, leftWing, leftWingTip;
    private final ModelPart rightEar, leftEar;
    private final ModelPart crestC, crestR, crestL;
    private final ModelPart shoulderR, shoulderL, legR, legL, tail, chest;

    /**
     * Parts are looked up by the names given in createBodyLayer and through the same parents, so
     * renaming or reparenting a part there needs the matching change here.
     */
    public EchoBatModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.jaw = head.m_171324_("jaw");
        this.rightEar = head.m_171324_("right_ear");
        this.leftEar = head.m_171324_("left_ear");
        this.crestC = head.m_171324_("crest_c");
        this.crestR = head.m_171324_("crest_r");
        this.crestL = head.m_171324_("crest_l");
        this.body = root.m_171324_("body");
        this.chest = body.m_171324_("chest");
        this.shoulderR = body.m_171324_("shoulder_r");
        this.shoulderL = body.m_171324_("shoulder_l");
        this.legR = body.m_171324_("leg_r");
        this.legL = body.m_171324_("leg_l");
        this.tail = body.m_171324_("tail");
        this.rightWing = body.m_171324_("right_wing");
        this.rightWingTip = rightWing.m_171324_("right_wing_tip");
        this.leftWing = body.m_171324_("left_wing");
        this.leftWingTip = leftWing.m_171324_("left_wing_tip");
    }

    public ModelPart root() { return root; }

    /**
     * Pivot offsets place each child at its parent's edge. The right wing's membrane spans x -12
     * to -2, so right_wing_tip pivots at x -12, and the left tip pivots at x 12 (2 + 10). Left
     * parts reuse the right parts' texture offsets, with each cube wrapped in m_171480_ and
     * m_171555_(false).
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Head is attached to the mesh root, so body pitch does not carry the head with it.
        PartDefinition root = mesh.m_171576_();
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(6, 0).m_171481_(-3F, 0F, -3F, 6F, 12F, 6F).m_171514_(34, 19).m_171481_(-5F, 16F, 0F, 10F, 6F, 1F).m_171514_(90, 0).m_171481_(-1F, 0F, 3F, 2F, 12F, 1F), PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        PartDefinition h = root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(96, 0).m_171481_(-3.5F, -3F, -3F, 7F, 6F, 6F).m_171514_(118, 19).m_171481_(-1.5F, 0F, -5F, 3F, 2F, 2F).m_171514_(50, 30).m_171481_(-1.5F, 2F, -5F, 1F, 2F, 1F).m_171514_(54, 30).m_171481_(0.5F, 2F, -5F, 1F, 2F, 1F), PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        h.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(56, 19).m_171481_(-5F, -9F, -2F, 3F, 6F, 1F), PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        h.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(56, 19).m_171480_().m_171481_(2F, -9F, -2F, 3F, 6F, 1F).m_171555_(false), PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        h.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(80, 19).m_171481_(-2F, 0F, -4F, 4F, 2F, 4F).m_171514_(58, 30).m_171481_(-1.5F, -1F, -4F, 1F, 2F, 1F).m_171514_(62, 30).m_171481_(0.5F, -1F, -4F, 1F, 2F, 1F), PartPose.m_171423_(0F, 2F, 0.5F, 0F, 0F, 0F));
        // The three crest spikes pivot at y -3, the top face of the head box, so tilting them
        // swings them about where they meet the skull.
        h.m_171599_("crest_c", CubeListBuilder.m_171558_().m_171514_(18, 19).m_171481_(-1F, -6F, -1F, 2F, 6F, 2F), PartPose.m_171423_(0F, -3F, 0F, -0.3F, 0F, 0F));
        h.m_171599_("crest_r", CubeListBuilder.m_171558_().m_171514_(64, 19).m_171481_(-1F, -5F, -1F, 2F, 5F, 2F), PartPose.m_171423_(-1.5F, -3F, 0F, 0F, 0F, -0.5F));
        h.m_171599_("crest_l", CubeListBuilder.m_171558_().m_171514_(64, 19).m_171480_().m_171481_(-1F, -5F, -1F, 2F, 5F, 2F).m_171555_(false), PartPose.m_171423_(1.5F, -3F, 0F, 0F, 0F, 0.5F));
        body.m_171599_("chest", CubeListBuilder.m_171558_().m_171514_(8, 19).m_171481_(-1.5F, 0F, -2F, 3F, 7F, 2F), PartPose.m_171423_(0F, 3F, -3F, 0.2F, 0F, 0F));
        body.m_171599_("shoulder_r", CubeListBuilder.m_171558_().m_171514_(72, 19).m_171481_(-1F, -5F, -1F, 2F, 5F, 2F), PartPose.m_171423_(-3F, 1F, 0F, 0F, 0F, 0.9F));
        body.m_171599_("shoulder_l", CubeListBuilder.m_171558_().m_171514_(72, 19).m_171480_().m_171481_(-1F, -5F, -1F, 2F, 5F, 2F).m_171555_(false), PartPose.m_171423_(3F, 1F, 0F, 0F, 0F, -0.9F));
        // Legs pivot at y 11, near the base of the 12-tall torso box.
        body.m_171599_("leg_r", CubeListBuilder.m_171558_().m_171514_(26, 19).m_171481_(-1F, 0F, -1F, 2F, 6F, 2F).m_171514_(100, 19).m_171481_(-1.5F, 5F, -3F, 3F, 1F, 4F).m_171514_(66, 30).m_171481_(-1.5F, 5F, -4F, 1F, 1F, 1F).m_171514_(70, 30).m_171481_(-0.5F, 5F, -4F, 1F, 1F, 1F).m_171514_(74, 30).m_171481_(0.5F, 5F, -4F, 1F, 1F, 1F), PartPose.m_171423_(-2F, 11F, -0.5F, 0F, 0F, 0F));
        body.m_171599_("leg_l", CubeListBuilder.m_171558_().m_171514_(26, 19).m_171480_().m_171481_(-1F, 0F, -1F, 2F, 6F, 2F).m_171555_(false).m_171514_(100, 19).m_171480_().m_171481_(-1.5F, 5F, -3F, 3F, 1F, 4F).m_171555_(false).m_171514_(66, 30).m_171480_().m_171481_(-1.5F, 5F, -4F, 1F, 1F, 1F).m_171555_(false).m_171514_(70, 30).m_171480_().m_171481_(-0.5F, 5F, -4F, 1F, 1F, 1F).m_171555_(false).m_171514_(74, 30).m_171480_().m_171481_(0.5F, 5F, -4F, 1F, 1F, 1F).m_171555_(false), PartPose.m_171423_(2F, 11F, -0.5F, 0F, 0F, 0F));
        // The tail pivots at y 20, inside the lower crossbar that spans y 16 to 22.
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 19).m_171481_(-1F, 0F, -1F, 2F, 9F, 2F), PartPose.m_171423_(0F, 20F, 1F, 0F, 0F, 0F));
        PartDefinition rw = body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171481_(-12F, 1F, 1.5F, 10F, 17F, 1F).m_171514_(0, 30).m_171481_(-12F, 0F, 1F, 10F, 2F, 2F).m_171514_(52, 0).m_171481_(-11F, 2F, 1F, 1F, 16F, 2F).m_171514_(0, 0).m_171481_(-7F, 2F, 1F, 1F, 17F, 2F).m_171514_(58, 0).m_171481_(-3F, 2F, 1F, 1F, 15F, 2F).m_171514_(114, 19).m_171481_(-12F, -3F, 1.5F, 1F, 4F, 1F), PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        PartDefinition lw = body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171480_().m_171481_(2F, 1F, 1.5F, 10F, 17F, 1F).m_171555_(false).m_171514_(0, 30).m_171480_().m_171481_(2F, 0F, 1F, 10F, 2F, 2F).m_171555_(false).m_171514_(52, 0).m_171480_().m_171481_(10F, 2F, 1F, 1F, 16F, 2F).m_171555_(false).m_171514_(0, 0).m_171480_().m_171481_(6F, 2F, 1F, 1F, 17F, 2F).m_171555_(false).m_171514_(58, 0).m_171480_().m_171481_(2F, 2F, 1F, 1F, 15F, 2F).m_171555_(false).m_171514_(114, 19).m_171480_().m_171481_(11F, -3F, 1.5F, 1F, 4F, 1F).m_171555_(false), PartPose.m_171423_(0F, 0F, 0F, 0F, 0F, 0F));
        rw.m_171599_("right_wing_tip", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171481_(-9F, 1F, 0F, 9F, 13F, 1F).m_171514_(24, 30).m_171481_(-9F, 0F, -0.5F, 9F, 2F, 2F).m_171514_(84, 0).m_171481_(-5F, 2F, -0.5F, 1F, 12F, 2F).m_171514_(96, 19).m_171481_(-10F, -1F, 0F, 1F, 5F, 1F).m_171514_(46, 30).m_171481_(-9F, 12F, 0F, 1F, 3F, 1F), PartPose.m_171423_(-12F, 1F, 1.5F, 0F, 0F, 0F));
        lw.m_171599_("left_wing_tip", CubeListBuilder.m_171558_().m_171514_(64, 0).m_171480_().m_171481_(0F, 1F, 0F, 9F, 13F, 1F).m_171555_(false).m_171514_(24, 30).m_171480_().m_171481_(0F, 0F, -0.5F, 9F, 2F, 2F).m_171555_(false).m_171514_(84, 0).m_171480_().m_171481_(4F, 2F, -0.5F, 1F, 12F, 2F).m_171555_(false).m_171514_(96, 19).m_171480_().m_171481_(9F, -1F, 0F, 1F, 5F, 1F).m_171555_(false).m_171514_(46, 30).m_171480_().m_171481_(8F, 12F, 0F, 1F, 3F, 1F).m_171555_(false), PartPose.m_171423_(12F, 1F, 1.5F, 0F, 0F, 0F));
        // Every texture offset above is read against this 128 by 64 size.
        return LayerDefinition.m_171565_(mesh, 128, 64);
    }

    @Override
    public void m_6973_(EchoBatEntity e, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch) {
        // This pass over every part under the root runs before any angle is written, so it comes
        // before the += adjustments further down.
        root.m_171331_().forEach(ModelPart::m_233569_);
        // Degrees-to-radians factor (pi / 180): a netHeadYaw of 90 becomes about 1.571.
        float k = 0.017453292F;
        boolean swarm = e.isSwarming();
        boolean scream = e.isScreaming();

        // wing flap
        float flapRate = swarm ? 2.3F : 1.1F;
        // 74.48 * k is about 1.30 rad per age unit. Times 1.1 that gives a beat about every 4.4
        // units, and times 2.3 about every 2.1 units. The swing amplitude is pi * 0.25 ≈ 0.785
        // normally and pi * 0.32 ≈ 1.005 when swarming.
        float flap = Mth.m_14089_(age * 74.48F * k * flapRate) * (float) Math.PI * (swarm ? 0.32F : 0.25F);

        // frantic body pitch
        body.f_104203_ = (float) Math.PI / 4F + Mth.m_14089_(age * 0.1F) * 0.15F
                + (swarm ? Mth.m_14031_(age * 1.7F) * 0.08F : 0F);
        // Body pitch sits near pi / 4 ≈ 0.785 with a slow ±0.15 sway, plus a ±0.08 fast jitter
        // only while swarming. Body yaw is held at zero, so only the head follows netHeadYaw.
        body.f_104204_ = 0F;

        // head
        head.f_104203_ = headPitch * k;
        head.f_104204_ = netHeadYaw * k;

        // wings
        rightWing.f_104204_ = flap;
        leftWing.f_104204_ = -flap;
        // Tips follow 60% of the wing swing plus their own ±0.15 sway, giving the wing a bend at
        // the joint. The left side uses opposite signs so both wings mirror.
        rightWingTip.f_104204_ = flap * 0.6F + 0.15F * Mth.m_14031_(age * 0.4F);
        leftWingTip.f_104204_ = -flap * 0.6F - 0.15F * Mth.m_14031_(age * 0.4F);

        // ears listen
        rightEar.f_104205_ = Mth.m_14031_(age * 0.4F) * 0.08F;
        // Opposite signs make the ears tilt in mirror image, each by up to 0.08.
        leftEar.f_104205_ = -Mth.m_14031_(age * 0.4F) * 0.08F;

        // legs tucked, tail trails; twitches in swarm
        legR.f_104203_ += swarm ? 0.9F : 0.45F + Mth.m_14031_(age * 0.3F) * 0.1F;
        // The ternary binds before the addition, so swarming adds a flat 0.9, and otherwise 0.45
        // plus a ±0.1 sway is added. The left leg's phase is shifted by 1 so the legs do not move
        // in step.
        legL.f_104203_ += swarm ? 0.9F : 0.45F + Mth.m_14031_(age * 0.3F + 1F) * 0.1F;
        // The tail lifts by 0.25 to 0.75. Its sway runs 3.6 times faster while swarming (0.9 vs
        // 0.25).
        tail.f_104203_ += 0.5F + Mth.m_14031_(age * (swarm ? 0.9F : 0.25F)) * 0.25F;

        // idle detail
        float pulse = Mth.m_14031_(age * 0.3F) * 0.06F;
        crestR.f_104205_ += pulse;
        crestL.f_104205_ -= pulse;
        crestC.f_104203_ += pulse;
        // The side crests spread and close in opposite directions by up to 0.06, the centre crest
        // nods by the same amount, and the chest moves half as far.
        chest.f_104203_ += pulse * 0.5F;

        // shoulders flare when scream
        shoulderR.f_104205_ += scream ? 0.35F : 0F;
        // Each shoulder flares outward by 0.35 during a scream, with mirrored signs.
        shoulderL.f_104205_ -= scream ? 0.35F : 0F;

        // sonar scream
        jaw.f_104203_ = scream ? 0.95F + Mth.m_14031_(age * 3F) * 0.12F : 0.12F;
        // The jaw rests at 0.12 when silent. Screaming opens it to 0.95 with ±0.12 chatter, that
        // is 0.83 to 1.07. Each step inside this block adds on top of values already set above.
        if (scream) {
            // crest flattens, head jitters
            crestR.f_104205_ -= 0.5F;
            crestL.f_104205_ += 0.5F;
            crestC.f_104203_ -= 0.3F;
            // Pitches the head up by 0.5 relative to the player-driven headPitch.
            head.f_104203_ += -0.5F;
            // These two head fields get a fast sine and cosine shake of up to 0.5 and 0.4, at
            // different rates so the motion does not repeat in a simple line.
            head.f_104200_ += Mth.m_14031_(age * 5F) * 0.5F;
            head.f_104201_ += Mth.m_14089_(age * 6F) * 0.4F;
            // Leans the body a further 0.25 beyond the base pitch computed earlier.
            body.f_104203_ += 0.25F;
        }
    }

    @Override
    public void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
        // The root links every part through its children, so this one call renders the whole model
        // with the given light, overlay and colour.
        root.m_104306_(ps, vc, light, overlay, r, g, b, a);
    }
}
