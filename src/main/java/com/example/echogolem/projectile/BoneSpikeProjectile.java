package com.example.echogolem.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A bone spike flies as an arrow does; nothing is picked up from it. */
public class BoneSpikeProjectile extends AbstractArrow {

    public BoneSpikeProjectile(EntityType<? extends BoneSpikeProjectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected ItemStack m_7941_() {
        return ItemStack.f_41583_;
    }
}
