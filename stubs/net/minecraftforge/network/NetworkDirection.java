// Stand-in for Forge 47: a packet direction. Not the real game code.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_CLIENT, PLAY_TO_SERVER }
