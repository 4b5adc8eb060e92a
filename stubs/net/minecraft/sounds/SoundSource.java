// Stand-in for Minecraft 1.20.1: SoundSource. Not the real game code.
package net.minecraft.sounds;
public enum SoundSource{MASTER,HOSTILE,NEUTRAL,PLAYERS,AMBIENT}
