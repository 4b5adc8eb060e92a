// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.WardenModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.warden.Warden;

public class WardenEmissiveLayer<T extends Warden, M extends WardenModel<T>> extends RenderLayer<T, M> {
    private final ResourceLocation texture;

    public WardenEmissiveLayer(RenderLayerParent<T, M> parent, ResourceLocation texture) { super(parent); this.texture = texture; }

    @Override
    public void m_6494_(PoseStack ps, MultiBufferSource buffer, int light, T e, float ls, float lsa, float pt, float age, float yaw, float pitch) {
        // Always full alpha with the eyes type; the game skips invisible wardens and fades a
        // translucent emissive type.
        m_117386_().m_7695_(ps, buffer.m_6299_(RenderType.m_110488_(texture)), 15728880, 655360, 1, 1, 1, 1);
    }
}
