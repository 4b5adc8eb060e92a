// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.*;
import org.joml.Quaternionf;

public abstract class ArrowRenderer<T extends net.minecraft.world.entity.projectile.AbstractArrow> extends EntityRenderer<T> {
    private final ModelPart shaft = new ModelPart(List.of(new ModelPart.Cube(-8, -1, -1, 16, 2, 2, 0)), Map.of());

    public ArrowRenderer(EntityRendererProvider.Context ctx) { super(ctx); }

    @Override
    public void m_7392_(T e, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffer, int light) {
        ps.m_85836_();
        // Turns by the yaw argument only; the game uses the arrow's interpolated yaw and pitch and
        // draws flat quads.
        ps.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(yaw - 90)));
        shaft.m_104306_(ps, buffer.m_6299_(RenderType.m_110458_(m_5478_(e))), light, 655360, 1, 1, 1, 1);
        ps.m_85849_();
        super.m_7392_(e, yaw, partialTick, ps, buffer, light);
    }
}
