// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import org.joml.Quaternionf;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M model; // the only EntityModel field, and layers the only List field: mods find them by reflection
    protected final List<RenderLayer<T, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context ctx, M model, float shadowRadius) { super(ctx); this.model = model; f_114477_ = shadowRadius; }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }
    public M m_7200_() { return model; }
    protected void m_7546_(T entity, PoseStack ps, float partialTick) {}

    @Override
    public void m_7392_(T e, float yaw, float partialTick, PoseStack ps, MultiBufferSource buffer, int light) {
        ps.m_85836_();
        ps.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180 - e.f_20883_)));
        ps.m_85841_(-1, -1, 1);
        m_7546_(e, ps, partialTick);
        ps.m_252880_(0, -1.501F, 0);
        // Limb values and yaws are read without interpolating by partialTick, and head pitch is
        // always 0; the game interpolates them and passes the entity's pitch.
        float swing = e.walkPos, amount = Math.min(1, e.walkSpeed), age = e.f_19797_ + partialTick, head = e.f_20885_ - e.f_20883_;
        model.m_6973_(e, swing, amount, age, head, 0);
        model.m_7695_(ps, buffer.m_6299_(model.m_103119_(m_5478_(e))), light, 655360, 1, 1, 1, 1);
        for (RenderLayer<T, M> l : layers) l.m_6494_(ps, buffer, light, e, swing, amount, partialTick, age, head, 0);
        ps.m_85849_();
        super.m_7392_(e, yaw, partialTick, ps, buffer, light);
    }
}
