// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class EntityRenderers {
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

    static { m_174036_(EntityType.f_217015_, WardenRenderer::new); }

    public static <T extends Entity> void m_174036_(EntityType<? extends T> type, EntityRendererProvider<T> p) { PROVIDERS.put(type, p); }

    /**
     * A provider that throws escapes as is, whereas the game rethrows it as an
     * IllegalArgumentException naming the entity type.
     */
    public static Map<EntityType<?>, EntityRenderer<?>> m_174049_(EntityRendererProvider.Context ctx) {
        Map<EntityType<?>, EntityRenderer<?>> map = new LinkedHashMap<>();
        PROVIDERS.forEach((type, p) -> map.put(type, p.m_174009_(ctx)));
        return map;
    }

    public static Map<String, EntityRenderer<? extends Player>> m_174051_(EntityRendererProvider.Context ctx) {
        Map<String, EntityRenderer<? extends Player>> map = new LinkedHashMap<>();
        map.put("default", new PlayerRenderer(ctx, false));
        map.put("slim", new PlayerRenderer(ctx, true));
        return map;
    }
}
