// Stand-in for Forge 47: a packet channel; single player: the client is in this process. Not the real game code.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Msg<M>(BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
    private final Map<Class<?>, Msg<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> enc, Function<FriendlyByteBuf, M> dec, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Msg<>(enc, dec, handler));
    }

    // encoded, decoded and handled once, client-side, when the target reaches a player
    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M msg) {
        Msg<M> m = (Msg<M>) messages.get(msg.getClass());
        if (m == null) throw new IllegalArgumentException("Unregistered message: " + msg.getClass().getName());
        if (target.players().get().isEmpty()) return;
        FriendlyByteBuf buf = new FriendlyByteBuf();
        m.enc.accept(msg, buf);
        NetworkEvent.Context ctx = new NetworkEvent.Context(NetworkDirection.PLAY_TO_CLIENT);
        m.handler.accept(m.dec.apply(buf), () -> ctx);
    }
}
