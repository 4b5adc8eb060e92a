// Stand-in for Forge 47.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final IForgeRegistry<T> registry;
    private final String ns;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private DeferredRegister(ResourceKey<? extends Registry<T>> key, IForgeRegistry<T> registry, String ns) { this.key = key; this.registry = registry; this.ns = ns; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String ns) { return new DeferredRegister<>(reg.getRegistryKey(), reg, ns); }
    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String ns) { return new DeferredRegister<>(key, null, ns); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        RegistryObject<I> o = new RegistryObject<>(new ResourceLocation(ns, name));
        entries.put((RegistryObject) o, sup);
        return o;
    }

    public void register(net.minecraftforge.eventbus.api.IEventBus bus) { bus.addListener(this::onRegister); }
    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }

    private void onRegister(RegisterEvent e) {
        if (key.equals(e.getRegistryKey())) entries.forEach((o, sup) -> {
            o.set(sup.get());
            // A register made from a key alone only fills its objects.
            if (registry != null) registry.register(o.getId(), o.get());
        });
    }
}
