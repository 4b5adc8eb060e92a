/*
 * Defines a harmful effect that applies one point through m_6469_ on each active tick to anything
 * but EchoGolemEntity and Warden, with active ticks coming faster at higher amplifiers.
 */
package com.example.echogolem.effect;

import com.example.echogolem.entity.EchoGolemEntity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.warden.Warden;

public class SculkPoisonEffect extends MobEffect {

    public SculkPoisonEffect() {
        super(MobEffectCategory.HARMFUL, 0x1FD0D8);
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {
        if (target instanceof EchoGolemEntity) return;
        if (target instanceof Warden) return;
        // Like poison, never brings the target below one health point
        if (target.m_21223_() > 1.0F) {
            target.m_6469_(target.m_269291_().m_269425_(), 1.0F);
        }
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Amplifier 0 gives 12 ticks, 1 gives 6, 2 gives 3 and 3 gives 1; at 4 the shift reaches
        // 0, and the first check then makes every tick active.
        int interval = 12 >> amplifier;
        return interval <= 0 || duration % interval == 0;
    }
}
