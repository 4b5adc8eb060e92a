// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {
    public Item(Properties p) {}

    public Item m_5456_() { return this; }

    public static class Properties {}
}
