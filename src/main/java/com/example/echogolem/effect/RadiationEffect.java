/*
 * Defines a harmful effect that hurts any afflicted entity isSculkCreature rejects, with damage
 * and tick rate rising with the amplifier, and attaches a fixed f_22279_ modifier. EchoBatEntity
 * reuses isSculkCreature to spare the same creatures from its screech.
 */
package com.example.echogolem.effect;

import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.entity.EchoGolemEntity;
import com.example.echogolem.entity.IronCrabSculkEntity;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.warden.Warden;

public class RadiationEffect extends MobEffect {

    public RadiationEffect() {
        super(MobEffectCategory.HARMFUL, 0xB040FF);
        // The fixed UUID string identifies the modifier, and MULTIPLY_TOTAL with -0.15 scales the
        // final f_22279_ value by 0.85.
        m_19472_(
                Attributes.f_22279_,
                "3c9d2a1e-7b4f-4a6e-8d15-5e2f9a7b1c04",
                -0.15,
                AttributeModifier.Operation.MULTIPLY_TOTAL
        );
    }

    public static boolean isSculkCreature(LivingEntity e) {
        return e instanceof Warden
                || e instanceof EchoGolemEntity
                || e instanceof IronCrabSculkEntity
                || e instanceof EchoBatEntity;
    }

    @Override
    public void m_6742_(LivingEntity target, int amplifier) {
        if (isSculkCreature(target)) return;
        // The amount is 1 plus the amplifier, so 1 at level 0 and 3 at level 2.
        target.m_6469_(target.m_269291_().m_269425_(), 1.0F + amplifier);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Higher amplifiers tick more often, capped at level 3
        int interval = 25 >> Math.min(amplifier, 3);
        // Amplifiers 0, 1, 2 and 3 or more give intervals of 25, 12, 6 and 3 ticks, and the result
        // is true only on durations divisible by that interval.
        return interval <= 0 || duration % interval == 0;
    }
}
