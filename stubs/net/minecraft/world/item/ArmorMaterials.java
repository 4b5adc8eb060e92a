// Stand-in for Minecraft 1.20.1: ArmorMaterials. Not the real game code.
package net.minecraft.world.item;
public enum ArmorMaterials implements ArmorMaterial{LEATHER,IRON}
