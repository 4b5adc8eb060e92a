// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

/**
 * Unlike the game's EntityModel, it has no attackTime, riding or young fields.
 */
public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> extends Model {
    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float netHeadYaw, float headPitch);
}
