package com.example.echogolem.client;

import com.example.echogolem.projectile.BoneSpikeProjectile;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Renders the bone spike projectile with the inherited arrow drawing, swapping in its own texture
 * and wrapping each draw in a scaled pose at fixed full brightness.
 */
public class BoneSpikeRenderer extends ArrowRenderer<BoneSpikeProjectile> {
    private static final ResourceLocation TEXTURE =
            new ResourceLocation("echogolem", "textures/entity/projectiles/bone_spike.png");

    public BoneSpikeRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
    }

    @Override
    public ResourceLocation m_5478_(BoneSpikeProjectile entity) {
        return TEXTURE;
    }

    @Override
    public void m_7392_(BoneSpikeProjectile entity, float yaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Pushing before scaling and popping afterwards keeps the 1.8x scale from leaking into
        // whatever is drawn next with this pose stack.
        poseStack.m_85836_();
        poseStack.m_85841_(1.8f, 1.8f, 1.8f); // 1.8x size
        // The packed light passed in is replaced, so the spike's brightness does not depend on its
        // surroundings.
        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, 0xF000F0); // force fullbright
        poseStack.m_85849_();
    }
}
