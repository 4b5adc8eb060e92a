// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.navigation;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(net.minecraft.world.entity.Mob m, net.minecraft.world.level.Level l) { super(m, l); }

    /**
     * Both setters ignore their argument; Minecraft passes these options to the path evaluator.
     */
    public void m_26440_(boolean b) {}
    public void m_26443_(boolean b) {}
}
