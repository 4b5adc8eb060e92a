// Stand-in for Minecraft 1.20.1: SpawnEggItem. Not the real game code.
package net.minecraft.world.item;
public class SpawnEggItem extends Item{public SpawnEggItem(net.minecraft.world.entity.EntityType<?extends net.minecraft.world.entity.Mob>t,int back,int spots,Properties p){super(p);}}
