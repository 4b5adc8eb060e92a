// Stand-in for Minecraft 1.20.1: ArmorMaterial. Not the real game code.
package net.minecraft.world.item;
public interface ArmorMaterial{}
