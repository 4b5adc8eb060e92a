// Stand-in for Forge 47.
package net.minecraftforge.network;

public class NetworkEvent {
    public static class Context {
        /**
         * Runs immediately on the calling thread.
         */
        public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable r) { r.run(); return java.util.concurrent.CompletableFuture.completedFuture(null); }
        public void setPacketHandled(boolean h) {}
    }
}
