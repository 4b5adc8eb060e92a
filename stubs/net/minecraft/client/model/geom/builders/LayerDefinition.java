// Stand-in for Minecraft 1.20.1: LayerDefinition. Not the real game code.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    private final MeshDefinition mesh;
    private final int texW, texH;

    private LayerDefinition(MeshDefinition mesh, int texW, int texH) { this.mesh = mesh; this.texW = texW; this.texH = texH; }

    public static LayerDefinition m_171565_(MeshDefinition mesh, int texW, int texH) { return new LayerDefinition(mesh, texW, texH); }
    public net.minecraft.client.model.geom.ModelPart m_171564_() { return mesh.m_171576_().bake(texW, texH); }
}
