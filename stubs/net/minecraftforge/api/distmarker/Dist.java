// Stand-in for Forge 47: the physical side. Not the real game code.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
