// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<BooleanValue> f_46132_ = new Key<>("mobGriefing");
    final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T m_46170_(Key<T> k) { return (T) rules.computeIfAbsent(k, x -> new BooleanValue()); }
    public boolean m_46207_(Key<BooleanValue> k) { return m_46170_(k).m_46223_(); }

    public record Key<T>(String id) {}

    public static class BooleanValue {
        boolean v = true;

        public boolean m_46223_() { return v; }
        public void m_46246_(boolean b, net.minecraft.server.MinecraftServer s) { v = b; }
    }
}
