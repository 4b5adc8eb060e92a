// Stand-in for Forge 47: Forge's in-game GUI. Not the real game code.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
