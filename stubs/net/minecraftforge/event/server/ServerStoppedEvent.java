// Stand-in for Forge 47: the server-stopped event. Not the real game code.
package net.minecraftforge.event.server;

public class ServerStoppedEvent extends net.minecraftforge.eventbus.api.Event {
    public ServerStoppedEvent(net.minecraft.server.MinecraftServer server) {}
}
