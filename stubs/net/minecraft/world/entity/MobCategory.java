// Stand-in for Minecraft 1.20.1: MobCategory. Not the real game code.
package net.minecraft.world.entity;
public enum MobCategory{MONSTER,CREATURE,AMBIENT,MISC}
