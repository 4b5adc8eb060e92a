package com.example.echogolem.client;

import com.example.echogolem.evolution.Evolution;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * Sculk spikes on evolved entities, each fixed to a part of the parent model's tree so it follows
 * that part's animation.
 */
public class EvolvedGrowthLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private static final RenderType GROWTH = RenderType.m_110458_(new ResourceLocation("echogolem", "textures/entity/evolved_growth.png"));

    /**
     * A spike on the part at path (child names from the model's root, joined by '/'), based at
     * x, y, z in that part's pixels. It points up (-y) before the tilts xRot and zRot: negative xRot
     * leans it backward, positive zRot toward +x.
     */
    public record Growth(String path, float x, float y, float z, float length, float width, float xRot, float zRot) {}

    private final Function<M, ModelPart> root;
    private final List<Growth> spec;
    private final ModelPart growths;

    public EvolvedGrowthLayer(RenderLayerParent<T, M> parent, Function<M, ModelPart> root, List<Growth> spec) {
        super(parent);
        this.root = root;
        this.spec = spec;
        MeshDefinition mesh = new MeshDefinition();
        for (int i = 0; i < spec.size(); i++) {
            Growth g = spec.get(i);
            float w = g.width();
            mesh.m_171576_().m_171599_("g" + i, CubeListBuilder.m_171558_().m_171481_(-w / 2F, -g.length(), -w / 2F, w, g.length(), w), PartPose.m_171423_(g.x(), g.y(), g.z(), g.xRot(), 0F, g.zRot()));
        }
        this.growths = LayerDefinition.m_171565_(mesh, 16, 16).m_171564_();
    }

    /** Crown, back ridge and shoulder spikes, on WardenModel's parts. */
    public static List<Growth> warden() {
        return List.of(
                new Growth("bone/body/head", -5F, -14F, 0F, 6F, 2F, -0.2F, -0.5F),
                new Growth("bone/body/head", 5F, -14F, 0F, 6F, 2F, -0.2F, 0.5F),
                new Growth("bone/body", -5F, -10F, 5F, 7F, 2F, -0.8F, -0.2F),
                new Growth("bone/body", 0F, -6F, 5F, 9F, 3F, -0.9F, 0F),
                new Growth("bone/body", 5F, -10F, 5F, 7F, 2F, -0.8F, 0.2F),
                new Growth("bone/body/right_arm", -3F, 0F, 0F, 5F, 2F, 0F, -0.8F),
                new Growth("bone/body/left_arm", 3F, 0F, 0F, 5F, 2F, 0F, 0.8F));
    }

    /** Head, back, wing and tail spikes, on EchoBatModel's parts. */
    public static List<Growth> echoBat() {
        return List.of(
                new Growth("head", 0F, -3F, 1F, 4F, 1.5F, -0.4F, 0F),
                new Growth("body", 0F, 3F, 3F, 4F, 1.5F, -1.2F, 0F),
                new Growth("body/right_wing", -7F, 0F, 2F, 3F, 1F, 0F, -0.3F),
                new Growth("body/left_wing", 7F, 0F, 2F, 3F, 1F, 0F, 0.3F),
                new Growth("body/right_wing/right_wing_tip", -5F, 0F, 0.5F, 3F, 1F, 0F, -0.4F),
                new Growth("body/left_wing/left_wing_tip", 5F, 0F, 0.5F, 3F, 1F, 0F, 0.4F),
                new Growth("body/tail", 0F, 9F, 0F, 3F, 1.5F, (float) Math.PI, 0F));
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T e, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!Evolution.isEvolved(e)) return;
        VertexConsumer vc = buffer.m_6299_(GROWTH);
        for (int i = 0; i < spec.size(); i++) {
            ps.m_85836_();
            // Apply each part's pose on the way down to the growth's part.
            ModelPart part = root.apply(this.m_117386_());
            part.m_104299_(ps);
            for (String name : spec.get(i).path().split("/")) {
                part = part.m_171324_(name);
                part.m_104299_(ps);
            }
            ModelPart g = growths.m_171324_("g" + i);
            g.m_233569_();
            g.f_104205_ += Mth.m_14031_(ageInTicks * 0.15F + i) * 0.06F; // slow sway, out of step per growth
            g.m_104306_(ps, vc, packedLight, OverlayTexture.f_118083_, 1F, 1F, 1F, 1F);
            ps.m_85849_();
        }
    }
}
