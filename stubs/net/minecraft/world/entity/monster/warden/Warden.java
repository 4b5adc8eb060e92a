// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;

public class Warden extends Monster {
    public Warden(EntityType<? extends Monster> t, net.minecraft.world.level.Level l) { super(t, l); }

    public static AttributeSupplier.Builder m_219468_() {
        // Lacks the attack knockback entry that Minecraft's warden attributes add.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 500).m_22268_(Attributes.f_22279_, 0.3).m_22268_(Attributes.f_22278_, 1)
                .m_22268_(Attributes.f_22281_, 30).m_22268_(Attributes.f_22277_, 24);
    }
}
