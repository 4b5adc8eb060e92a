/*
 * Sends a beam's two endpoints to the clients as six doubles, start first. On arrival, handle
 * rebuilds both points as Vec3 and queues BeamSync.add on the main thread.
 */
package com.example.echogolem.network;

import com.example.echogolem.beam.BeamSync;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

/** A fired Void Resonance Beam, from start to end, for the clients to draw. */
public record VoidBeamPacket(double x1, double y1, double z1, double x2, double y2, double z2) {

    public static void encode(VoidBeamPacket p, FriendlyByteBuf buf) {
        // Writes the start point's x, y, z and then the end point's; decode reads the six values
        // back in exactly this order.
        buf.writeDouble(p.x1).writeDouble(p.y1).writeDouble(p.z1);
        buf.writeDouble(p.x2).writeDouble(p.y2).writeDouble(p.z2);
    }

    public static VoidBeamPacket decode(FriendlyByteBuf buf) {
        return new VoidBeamPacket(buf.readDouble(), buf.readDouble(), buf.readDouble(),
                buf.readDouble(), buf.readDouble(), buf.readDouble());
    }

    public static void handle(VoidBeamPacket p, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> BeamSync.add(new Vec3(p.x1, p.y1, p.z1), new Vec3(p.x2, p.y2, p.z2)));
        ctx.get().setPacketHandled(true);
    }
}
