// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.builders.*;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> m_171110_() {
        Map<ModelLayerLocation, LayerDefinition> map = new HashMap<>();
        CubeDeformation none = CubeDeformation.f_171458_;
        map.put(ModelLayers.f_233548_, WardenModel.m_233537_());
        map.put(ModelLayers.f_171162_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(none, 0), 64, 64));
        MeshDefinition slim = HumanoidModel.m_170681_(none, 0);
        slim.m_171576_().m_171599_("right_arm", CubeListBuilder.m_171558_().m_171481_(-2, -2, -2, 3, 12, 4), PartPose.m_171419_(-5, 2.5F, 0));
        slim.m_171576_().m_171599_("left_arm", CubeListBuilder.m_171558_().m_171481_(-1, -2, -2, 3, 12, 4), PartPose.m_171419_(5, 2.5F, 0));
        // Only five layers are put here, with no check; the game fills every known layer and
        // throws if one is missing.
        map.put(ModelLayers.f_171166_, LayerDefinition.m_171565_(slim, 64, 64));
        map.put(ModelLayers.f_171164_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0), 64, 32));
        map.put(ModelLayers.f_171165_, LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1), 0), 64, 32));
        net.minecraftforge.client.ForgeHooksClient.loadLayerDefinitions(map);
        return map;
    }
}
