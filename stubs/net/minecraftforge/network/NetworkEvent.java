// Stand-in for Forge 47: the packet handler context. Not the real game code.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction;
        public Context(NetworkDirection d) { direction = d; }
        public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable r) { r.run(); return java.util.concurrent.CompletableFuture.completedFuture(null); }
        public void setPacketHandled(boolean h) {}
        public NetworkDirection getDirection() { return direction; }
        // the sender on the server side; every context here is client-side
        public net.minecraft.world.entity.player.Player getSender() { return null; }
    }
}
