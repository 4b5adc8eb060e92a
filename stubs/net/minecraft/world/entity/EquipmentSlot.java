// Stand-in for Minecraft 1.20.1: EquipmentSlot. Not the real game code.
package net.minecraft.world.entity;
public enum EquipmentSlot{MAINHAND,OFFHAND,FEET,LEGS,CHEST,HEAD}
