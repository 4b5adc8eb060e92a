// Stand-in for Minecraft 1.20.1: ItemDisplayContext. Not the real game code.
package net.minecraft.world.item;
public enum ItemDisplayContext{NONE,FIXED,GROUND,GUI}
