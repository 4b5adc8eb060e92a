// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
    /**
     * Stub text is the key plus the argument list, not a translation.
     */
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key + java.util.Arrays.toString(args)); }
}
