// Stand-in for Forge 47.
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    /**
     * Name and version checks are ignored.
     */
    public static SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name, Supplier<String> version, Predicate<String> clientOk, Predicate<String> serverOk) { return new SimpleChannel(); }
}
