// Stand-in for Minecraft 1.20.1: CreativeModeTab. Not the real game code.
package net.minecraft.world.item;
public class CreativeModeTab{}
