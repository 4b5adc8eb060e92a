// Stand-in for Forge 47: the network channel registry. Not the real game code.
package net.minecraftforge.network;

import java.util.function.*;

public class NetworkRegistry {
    public static net.minecraftforge.network.simple.SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation name, Supplier<String> version, Predicate<String> clientOk, Predicate<String> serverOk) {
        return new net.minecraftforge.network.simple.SimpleChannel();
    }
}
