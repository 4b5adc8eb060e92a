// Stand-in for Minecraft 1.20.1: BlockEntityType. Not the real game code.
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T>{}
