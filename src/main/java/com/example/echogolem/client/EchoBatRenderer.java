/*
 * Draws echo bats with EchoBatModel, switching to purple textures when Evolution.isEvolved reports
 * the bat as evolved. The constructor bakes the model from EchoBatModel.LAYER_LOCATION and adds a
 * glow layer, then an EvolvedGrowthLayer, on top of the base pass. m_7546_ scales and lifts the
 * pose before the model is drawn.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.evolution.Evolution;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class EchoBatRenderer extends MobRenderer<EchoBatEntity, EchoBatModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("echogolem", "textures/entity/echo_bat.png");
    private static final ResourceLocation TEXTURE_PURPLE = new ResourceLocation("echogolem", "textures/entity/echo_bat_purple.png");
    /**
     * GlowLayer chooses between these render types with the same evolved check used for the base
     * texture.
     */
    private static final RenderType GLOW = RenderType.m_110488_(new ResourceLocation("echogolem", "textures/entity/echo_bat_glow.png"));
    private static final RenderType GLOW_PURPLE = RenderType.m_110488_(new ResourceLocation("echogolem", "textures/entity/echo_bat_glow_purple.png"));

    public EchoBatRenderer(EntityRendererProvider.Context ctx) {
        // 0.3 is the shadow radius passed to MobRenderer.
        super(ctx, new EchoBatModel(ctx.m_174023_(EchoBatModel.LAYER_LOCATION)), 0.3F);
        this.m_115326_(new GlowLayer(this));
        // The growth layer reaches the part tree through EchoBatModel::root.
        this.m_115326_(new EvolvedGrowthLayer<>(this, EchoBatModel::root, EvolvedGrowthLayer.echoBat()));
    }

    @Override
    public ResourceLocation m_5478_(EchoBatEntity e) {
        return Evolution.isEvolved(e) ? TEXTURE_PURPLE : TEXTURE;
    }

    @Override
    protected void m_7546_(EchoBatEntity e, PoseStack ps, float partialTick) {
        // Evolved bats are drawn at 1.1 scale and others at 0.85. The lift is 0.8 plus a ±0.10
        // cosine bob driven by the entity's f_19797_ counter, repeating about every 21 counts (2π
        // / 0.3).
        float s = Evolution.isEvolved(e) ? 1.1F : 0.85F;
        ps.m_85841_(s, s, s);
        ps.m_252880_(0.0F, 0.8F + Mth.m_14089_(e.f_19797_ * 0.3F) * 0.10F, 0.0F); // idle hover bob
    }

    private static class GlowLayer extends RenderLayer<EchoBatEntity, EchoBatModel> {
        GlowLayer(RenderLayerParent<EchoBatEntity, EchoBatModel> parent) { super(parent); }
        @Override
        public void m_6494_(PoseStack ps, MultiBufferSource buffer, int packedLight, EchoBatEntity e, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
            // Nothing glows when e.m_20145_() is true.
            if (e.m_20145_()) return;
            RenderType type = Evolution.isEvolved(e) ? GLOW_PURPLE : GLOW;
            // Uses the fixed packed light 15728880 instead of packedLight, so the glow keeps the
            // same brightness whatever the world lighting.
            this.m_117386_().m_7695_(ps, buffer.m_6299_(type), 15728880, OverlayTexture.f_118083_,
                    1F, 1F, 1F, 1F);
        }
    }
}
