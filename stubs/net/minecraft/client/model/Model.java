// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;

public abstract class Model {
    /**
     * Always entityCutoutNoCull here; the game's Model applies the function given to its
     * constructor.
     */
    public final RenderType m_103119_(net.minecraft.resources.ResourceLocation texture) { return RenderType.m_110458_(texture); }
    public abstract void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a);
}
