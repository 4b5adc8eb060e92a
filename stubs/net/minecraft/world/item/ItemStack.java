// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public record ItemStack(Item m_41720_) {
    public static final ItemStack f_41583_ = new ItemStack((Item) null);

    public ItemStack(net.minecraft.world.level.ItemLike i) { this(i == null ? null : i.m_5456_()); }

    /**
     * Checks only for a missing item; Minecraft also treats air and a zero count as empty.
     */
    public boolean m_41619_() { return m_41720_ == null; }
}
