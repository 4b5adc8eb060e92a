// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Carries only a name and a texture, with none of the game's render state.
 */
public record RenderType(String name, ResourceLocation texture) {
    public static RenderType m_110488_(ResourceLocation t) { return new RenderType("eyes", t); }
    public static RenderType m_110502_() { return new RenderType("lightning", null); }
    public static RenderType m_110458_(ResourceLocation t) { return new RenderType("entity_cutout_no_cull", t); }
    public static RenderType m_110473_(ResourceLocation t) { return new RenderType("entity_translucent", t); }
}
