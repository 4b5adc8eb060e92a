// Stand-in for Minecraft 1.20.1: InteractionHand. Not the real game code.
package net.minecraft.world;
public enum InteractionHand{MAIN_HAND,OFF_HAND}
