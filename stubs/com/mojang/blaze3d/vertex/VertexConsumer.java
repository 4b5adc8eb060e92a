// Stand-in for Minecraft 1.20.1.
package com.mojang.blaze3d.vertex;

// only position and colour: nothing here uses texture coordinates, light, overlay or normals
public interface VertexConsumer {
    VertexConsumer m_252986_(org.joml.Matrix4f m, float x, float y, float z);
    VertexConsumer m_6122_(int r, int g, int b, int a);
    void m_5752_();
}
