// Stand-in for Minecraft 1.20.1: ItemRenderer (an item is a small cube). Not the real game code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.world.item.*;

public class ItemRenderer {
    private final ModelPart cube = new ModelPart(List.of(new ModelPart.Cube(0, 0, -4, -4, -4, 8, 8, 8, 0, false, 16, 16)), Map.of());

    public void m_269128_(ItemStack stack, ItemDisplayContext ctx, int light, int overlay, PoseStack ps, MultiBufferSource buffer, net.minecraft.world.level.Level level, int seed) {
        if (!stack.m_41619_()) cube.m_104301_(ps, buffer.m_6299_(RenderType.m_110446_(TextureAtlas.f_118259_)), light, overlay);
    }
}
