/*
 * Carries one boss's health to the clients. encode and decode move the five fields in one fixed
 * order, and handle passes the decoded values to BarSync.update on the main thread.
 */
package com.example.echogolem.network;

import com.example.echogolem.evolution.BarSync;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

/** One boss's health for the clients' bars: kind 0 is the Echo Golem, 1 the Warden. */
public record BarPacket(int id, int kind, float hp, float max, boolean evolved) {

    public static void encode(BarPacket p, FriendlyByteBuf buf) {
        // decode must read int, int, float, float, boolean in this same order; swapping any two
        // would put values into the wrong fields.
        buf.writeInt(p.id).writeInt(p.kind).writeFloat(p.hp).writeFloat(p.max).writeBoolean(p.evolved);
    }

    public static BarPacket decode(FriendlyByteBuf buf) {
        return new BarPacket(buf.readInt(), buf.readInt(), buf.readFloat(), buf.readFloat(), buf.readBoolean());
    }

    public static void handle(BarPacket p, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> BarSync.update(p.id, p.kind, p.hp, p.max, p.evolved));
        ctx.get().setPacketHandled(true);
    }
}
