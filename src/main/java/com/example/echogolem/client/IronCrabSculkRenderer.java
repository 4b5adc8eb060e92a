/*
 * Draws the iron crab sculk mob on the client with IronCrabSculkModel, baked from its
 * LAYER_LOCATION, a 0.6 shadow radius and one texture in the echogolem namespace.
 */
package com.example.echogolem.client;

import com.example.echogolem.entity.IronCrabSculkEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronCrabSculkRenderer extends MobRenderer<IronCrabSculkEntity, IronCrabSculkModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("echogolem", "textures/entity/iron_crab_sculk.png");

    public IronCrabSculkRenderer(EntityRendererProvider.Context ctx) {
        super(ctx, new IronCrabSculkModel(ctx.m_174023_(IronCrabSculkModel.LAYER_LOCATION)), 0.6F);
    }

    /**
     * Every crab gets the same texture, because the entity argument is ignored.
     */
    @Override
    public ResourceLocation m_5478_(IronCrabSculkEntity e) {
        return TEXTURE;
    }
}
