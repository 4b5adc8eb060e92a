// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class EntityRenderDispatcher {
    private Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();
    private Map<String, EntityRenderer<? extends Player>> players = Map.of();

    public void reload(EntityModelSet models, ItemRenderer items, Font font) {
        EntityRendererProvider.Context ctx = new EntityRendererProvider.Context(this, items, models, font);
        renderers = EntityRenderers.m_174049_(ctx);
        players = EntityRenderers.m_174051_(ctx);
    }

    public Map<EntityType<?>, EntityRenderer<?>> renderers() { return renderers; }
    public Map<String, EntityRenderer<? extends Player>> playerRenderers() { return players; }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T e) {
        // Every player gets the "default" renderer here; the game picks by the player's model
        // name, so slim-skinned players get "slim".
        return (EntityRenderer<? super T>) (e instanceof AbstractClientPlayer ? players.get("default") : renderers.get(e.m_6095_()));
    }

    public <T extends Entity> void m_114384_(T e, double x, double y, double z, float yRot, float partialTick, PoseStack ps, MultiBufferSource buffer, int light) {
        ps.m_85836_();
        ps.m_85837_(x, y, z);
        m_114382_(e).m_7392_(e, yRot, partialTick, ps, buffer, light);
        ps.m_85849_();
    }
}
