// Stand-in for Minecraft 1.20.1: ModelLayerLocation. Not the real game code.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(net.minecraft.resources.ResourceLocation model, String layer) {
    @Override
    public String toString() { return model + "#" + layer; }
}
