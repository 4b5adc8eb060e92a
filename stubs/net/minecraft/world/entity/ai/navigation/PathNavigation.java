// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
    public PathNavigation(net.minecraft.world.entity.Mob m, net.minecraft.world.level.Level l) {}

    /**
     * Ignores its argument; Minecraft passes it to the path evaluator.
     */
    public void m_7008_(boolean b) {}
}
