// Stand-in for Minecraft 1.20.1: EntityDataAccessor. Not the real game code.
package net.minecraft.network.syncher;
public record EntityDataAccessor<T>(int id,EntityDataSerializer<T>serializer){}
