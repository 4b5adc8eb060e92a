// Stand-in for Minecraft 1.20.1: MinecraftServer. Not the real game code.
package net.minecraft.server;
public class MinecraftServer{}
