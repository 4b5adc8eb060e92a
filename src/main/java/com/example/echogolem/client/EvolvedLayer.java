package com.example.echogolem.client;

import com.example.echogolem.evolution.Evolution;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Predicate;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

/**
 * On evolved entities, draws the parent model twice more: once with the texture tinted rgba where
 * tintWhen holds, once with the glow texture at full brightness tinted rgb where glowWhen holds.
 * translucent picks the tinted pass's render type: translucent, so rgba's alpha blends, or cutout.
 */
public class EvolvedLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    private final RenderType tint, glow;
    private final float[] rgba, rgb;
    private final Predicate<T> tintWhen, glowWhen;

    public EvolvedLayer(RenderLayerParent<T, M> parent, ResourceLocation texture, boolean translucent, float[] rgba,
                        ResourceLocation glowTexture, float[] rgb, Predicate<T> tintWhen, Predicate<T> glowWhen) {
        super(parent);
        this.tint = translucent ? RenderType.m_110473_(texture) : RenderType.m_110458_(texture);
        this.glow = RenderType.m_110488_(glowTexture);
        this.rgba = rgba;
        this.rgb = rgb;
        this.tintWhen = tintWhen;
        this.glowWhen = glowWhen;
    }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, T e, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        if (!Evolution.isEvolved(e)) return;
        M model = this.m_117386_();
        if (tintWhen.test(e)) {
            model.m_7695_(ps, buffer.m_6299_(tint), packedLight, OverlayTexture.f_118083_, rgba[0], rgba[1], rgba[2], rgba[3]);
        }
        if (glowWhen.test(e)) {
            model.m_7695_(ps, buffer.m_6299_(glow), 15728880, OverlayTexture.f_118083_, rgb[0], rgb[1], rgb[2], 1F);
        }
    }
}
