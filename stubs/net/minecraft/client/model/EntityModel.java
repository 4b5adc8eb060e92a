// Stand-in for Minecraft 1.20.1: EntityModel. Not the real game code.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> extends Model {
    protected EntityModel() { super(RenderType::m_110458_); }

    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch);
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    public void m_102624_(EntityModel<T> other) {} // no state beyond the parts to copy here
}
