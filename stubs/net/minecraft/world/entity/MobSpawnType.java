// Stand-in for Minecraft 1.20.1: MobSpawnType. Not the real game code.
package net.minecraft.world.entity;
public enum MobSpawnType{NATURAL,SPAWNER,SPAWN_EGG,COMMAND,EVENT}
