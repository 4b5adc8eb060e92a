// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import static net.minecraft.core.registries.Registries.*;

public class ForgeRegistries {
    public static final IForgeRegistry<net.minecraft.world.level.block.Block> BLOCKS = make(f_256747_);
    public static final IForgeRegistry<net.minecraft.world.item.Item> ITEMS = make(f_256913_);
    public static final IForgeRegistry<net.minecraft.world.effect.MobEffect> MOB_EFFECTS = make(f_256929_);
    public static final IForgeRegistry<net.minecraft.world.entity.EntityType<?>> ENTITY_TYPES = make(f_256939_);
    public static final IForgeRegistry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = make(f_256922_);
    public static final IForgeRegistry<net.minecraft.world.level.levelgen.feature.Feature<?>> FEATURES = make(f_256933_);

    /**
     * Each registry is an in-memory map that never freezes; Forge's registries lock after loading
     * and refuse later additions.
     */
    private static <V> IForgeRegistry<V> make(ResourceKey<Registry<V>> key) {
        Map<ResourceLocation, V> map = new LinkedHashMap<>();
        return new IForgeRegistry<>() {
            public ResourceKey<Registry<V>> getRegistryKey() { return key; }
            public void register(ResourceLocation k, V v) { map.put(k, v); }
            public ResourceLocation getKey(V v) { for (var e : map.entrySet()) if (e.getValue() == v) return e.getKey(); return null; }
            public V getValue(ResourceLocation k) { return map.get(k); }
        };
    }
}
