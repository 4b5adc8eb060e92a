/*
 * Draws the sculk orb entity as its item model at full brightness, lifted slightly and spun around
 * a horizontal axis read from the entity's axisX and axisZ. The render method interpolates the
 * entity's roll angle between ticks and applies the lift and spin inside a pushed pose, then calls
 * the base renderer.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.SculkOrbEntity;
import com.example.echogolem.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Quaternionf;

/**
 * Rendu de l'orbe de sculk : l'objet, en pleine lumière, tourne autour d'un axe horizontal fourni par l'entité.
 */
public class SculkOrbRenderer extends EntityRenderer<SculkOrbEntity> {

    private final ItemRenderer itemRenderer;

    public SculkOrbRenderer(EntityRendererProvider.Context ctx) {
        super(ctx);
        this.itemRenderer = ctx.m_174025_();
        this.f_114477_ = 0.2f;
    }

    @Override
    public void m_7392_(SculkOrbEntity entity, float yaw, float partialTick, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The lift comes before the rotation, so the orb spins around this raised point rather
        // than the entity's feet.
        poseStack.m_85837_(0.0, 0.225, 0.0);
        // Rotation interpolée entre l'angle précédent et l'angle courant de l'entité
        float angle = Mth.m_14179_(partialTick, entity.rollAngleO, entity.rollAngle);
        // The axis has no vertical part, so the spin is always around a horizontal line; the angle
        // is stored in degrees and converted here.
        poseStack.m_252781_(new Quaternionf().rotationAxis((float) Math.toRadians(angle),
                entity.axisX, 0f, entity.axisZ));
        // 0xF000F0 is full block and sky light, so the incoming packedLight is ignored.
        itemRenderer.m_269128_(new ItemStack(ModItems.SCULK_ORB.get()), ItemDisplayContext.FIXED,
                0xF000F0, OverlayTexture.f_118083_, poseStack, buffer, entity.m_9236_(), entity.m_19879_());
        // The pose is popped before super, so the base renderer gets the unrotated pose.
        poseStack.m_85849_();
        super.m_7392_(entity, yaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(SculkOrbEntity entity) {
        return TextureAtlas.f_118259_;
    }
}
