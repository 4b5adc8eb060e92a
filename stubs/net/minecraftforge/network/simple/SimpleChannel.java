// Stand-in for Forge 47.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, Consumer<Object>> messages = new HashMap<>();

    /**
     * The index is ignored; a later registration for the same class replaces the earlier one.
     */
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, msg -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            enc.accept(type.cast(msg), buf);
            handler.accept(dec.apply(buf), NetworkEvent.Context::new);
        });
    }

    // handled at once, client-side, when the target reaches a player
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        if (!target.players().get().isEmpty()) messages.get(msg.getClass()).accept(msg);
    }
}
