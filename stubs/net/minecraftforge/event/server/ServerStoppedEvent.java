// Stand-in for Forge 47.
package net.minecraftforge.event.server;

public class ServerStoppedEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Server argument dropped.
     */
    public ServerStoppedEvent(net.minecraft.server.MinecraftServer server) {}
}
