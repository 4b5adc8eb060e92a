/*
 * Draws echo golems with an EchoGolemModel built from the part tree the context holds under
 * LAYER_LOCATION, with a 0.7 shadow and one fixed texture.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.EchoGolemEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class EchoGolemRenderer extends MobRenderer<EchoGolemEntity, EchoGolemModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("echogolem", "textures/entity/echo_golem.png");

    public EchoGolemRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new EchoGolemModel(ctx.m_174023_(EchoGolemModel.LAYER_LOCATION)), 0.7F);
    }

    /**
     * Every golem gets the same texture, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(EchoGolemEntity e) {
        return TEXTURE;
    }
}
