// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.*;

public class ItemRenderer {
    private final ModelPart cube = new ModelPart(List.of(new ModelPart.Cube(-4, -4, -4, 8, 8, 8, 0)), Map.of());

    public void m_269128_(ItemStack stack, ItemDisplayContext ctx, int light, int overlay, PoseStack ps, MultiBufferSource buffer, net.minecraft.world.level.Level level, int seed) {
        // Any non-empty stack draws one cube here; the game draws the item's baked model for that
        // context.
        if (!stack.m_41619_()) cube.m_104306_(ps, buffer.m_6299_(RenderType.m_110458_(TextureAtlas.f_118259_)), light, overlay, 1, 1, 1, 1);
    }
}
