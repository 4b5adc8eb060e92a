/*
 * Opens the echogolem:main channel and registers its two packets under ids 0 and 1, which must
 * match on both sides; init has to run before any packet is sent.
 */
package com.example.echogolem.network;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {

    private static final String VERSION = "1";

    /**
     * Both sides accept only version "1"; a peer that reports any other string fails the two
     * equals tests.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(EchoGolemMod.MODID, "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    private ModNetwork() {}

    public static void init() {
        CHANNEL.registerMessage(0, VoidBeamPacket.class, VoidBeamPacket::encode, VoidBeamPacket::decode, VoidBeamPacket::handle);
        CHANNEL.registerMessage(1, BarPacket.class, BarPacket::encode, BarPacket::decode, BarPacket::handle);
    }
}
