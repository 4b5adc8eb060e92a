// Stand-in for Minecraft 1.20.1: PathNavigation. Not the real game code.
package net.minecraft.world.entity.ai.navigation;
public class PathNavigation{
protected final net.minecraft.world.entity.Mob m;
public PathNavigation(net.minecraft.world.entity.Mob m,net.minecraft.world.level.Level l){this.m=m;}
public void m_7008_(boolean b){}
}
