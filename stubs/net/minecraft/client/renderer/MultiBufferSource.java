// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, int[]> counts = new LinkedHashMap<>();

        public VertexConsumer m_6299_(RenderType type) {
            int[] n = counts.computeIfAbsent(type, t -> new int[1]);
            // Vertex data is dropped and only ended vertices are counted per type; the game's
            // source fills buffers that endBatch draws.
            return new VertexConsumer() {
                public VertexConsumer m_252986_(org.joml.Matrix4f m, float x, float y, float z) { return this; }
                public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
                public void m_5752_() { n[0]++; }
            };
        }

        public int vertices(RenderType type) { return counts.getOrDefault(type, new int[1])[0]; }
        public List<RenderType> types() { return new ArrayList<>(counts.keySet()); }
        public void clear() { counts.clear(); }
        public void m_109912_(RenderType type) {} // nothing is queued, so there is nothing to flush
    }
}
