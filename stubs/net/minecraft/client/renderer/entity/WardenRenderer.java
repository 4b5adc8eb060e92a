// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WardenModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.layers.WardenEmissiveLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenRenderer extends MobRenderer<Warden, WardenModel<Warden>> {
    public WardenRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new WardenModel<>(ctx.m_174023_(ModelLayers.f_233548_)), 0.9F);
        // Two glow layers here; the game adds four, each with its own fading and chosen model
        // parts.
        m_115326_(new WardenEmissiveLayer<>(this, tex("warden_bioluminescent_layer")));
        m_115326_(new WardenEmissiveLayer<>(this, tex("warden_heart")));
    }

    private static ResourceLocation tex(String name) { return new ResourceLocation("minecraft", "textures/entity/warden/" + name + ".png"); }

    @Override
    public ResourceLocation m_5478_(Warden e) { return tex("warden"); }
}
