// Stand-in for Forge 47.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.minecraftforge.eventbus.api.Event {
    private final ResourceKey<CreativeModeTab> key;
    /**
     * Entries are a plain list, with no tab visibility kept.
     */
    private final List<ItemStack> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key) { this.key = key; }
    public ResourceKey<CreativeModeTab> getTabKey() { return key; }
    public void accept(java.util.function.Supplier<? extends net.minecraft.world.level.ItemLike> item) { entries.add(new ItemStack(item.get())); }
    public List<ItemStack> getEntries() { return entries; }
}
