// Stand-in for Minecraft 1.20.1: MultiBufferSource; BufferSource counts vertices per RenderType. Not the real game code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, int[]> counts = new LinkedHashMap<>();

        public VertexConsumer m_6299_(RenderType type) {
            int[] n = counts.computeIfAbsent(type, t -> new int[1]);
            return new VertexConsumer() {
                public VertexConsumer m_5483_(double x, double y, double z) { return this; }
                public VertexConsumer m_6122_(int r, int g, int b, int a) { return this; }
                public VertexConsumer m_7421_(float u, float v) { return this; }
                public VertexConsumer m_86008_(int o) { return this; }
                public VertexConsumer m_85969_(int l) { return this; }
                public VertexConsumer m_5601_(float x, float y, float z) { return this; }
                public void m_5752_() { n[0]++; }
            };
        }

        public int vertices(RenderType type) { return counts.getOrDefault(type, new int[1])[0]; }
        public List<RenderType> types() { return new ArrayList<>(counts.keySet()); }
        public void clear() { counts.clear(); }
        // nothing is queued for a screen, so ending a batch has nothing to flush
        public void m_109912_(RenderType type) {}
        public void m_109911_() {}
    }
}
