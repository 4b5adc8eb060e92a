// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(new CubeListBuilder(), net.minecraft.client.model.geom.PartPose.f_171404_);

    public PartDefinition m_171576_() { return root; }
}
