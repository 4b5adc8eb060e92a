// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;

public record MutableComponent(String getString) implements Component {
    public String toString() { return getString; }
}
