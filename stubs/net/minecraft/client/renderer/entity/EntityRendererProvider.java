// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.*;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> m_174009_(Context ctx);

    record Context(EntityRenderDispatcher dispatcher, ItemRenderer itemRenderer, EntityModelSet models, Font font) {
        public ModelPart m_174023_(ModelLayerLocation layer) { return models.m_171103_(layer); }
        public ItemRenderer m_174025_() { return itemRenderer; }
        public EntityModelSet m_174027_() { return models; }
    }
}
