// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

/**
 * Only five layers, none added to a set of all layers as the game's register does.
 */
public class ModelLayers {
    public static final ModelLayerLocation f_171162_ = of("player", "main"), f_171166_ = of("player_slim", "main"), f_233548_ = of("warden", "main"),
            f_171164_ = of("player", "inner_armor"), f_171165_ = of("player", "outer_armor");

    private static ModelLayerLocation of(String model, String layer) { return new ModelLayerLocation(new ResourceLocation("minecraft", model), layer); }
}
