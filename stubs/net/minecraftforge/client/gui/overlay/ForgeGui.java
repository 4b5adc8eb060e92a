// Stand-in for Forge 47.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
