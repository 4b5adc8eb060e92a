// Stand-in for Forge 47.
package net.minecraftforge.client;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ForgeHooksClient {
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
    public static void registerLayerDefinition(ModelLayerLocation loc, Supplier<LayerDefinition> def) { LAYERS.put(loc, def); }
    public static void loadLayerDefinitions(Map<ModelLayerLocation, LayerDefinition> out) { LAYERS.forEach((k, s) -> out.put(k, s.get())); }
}
