// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;

public abstract class AbstractArrow extends Entity {
    protected AbstractArrow(EntityType<? extends AbstractArrow> t, net.minecraft.world.level.Level l) { super(t, l); }

    /**
     * Empty here; Minecraft registers the arrow's synced data.
     */
    protected void m_8097_() {}
    protected abstract net.minecraft.world.item.ItemStack m_7941_();
    protected double gravity() { return 0.05; }
}
