// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public abstract class Player extends LivingEntity {
    public boolean creative, spectator, crouching;

    public Player(net.minecraft.world.level.Level l) { super(EntityType.f_20532_, l); }

    /**
     * Lacks attack speed and luck, which Minecraft's player attributes also add.
     */
    public static AttributeSupplier.Builder m_36340_() { return m_21183_().m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 1); }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public boolean m_6047_() { return crouching; }
}
