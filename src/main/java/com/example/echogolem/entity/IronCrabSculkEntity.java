/*
 * Defines a hostile mob built on Monster. createAttributes extends Monster's default attribute
 * builder with four fixed values, and checkSpawnRules adds a darkness test on top of Mob's general
 * spawn check.
 */
package com.example.echogolem.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class IronCrabSculkEntity extends Monster {

    public IronCrabSculkEntity(EntityType<? extends IronCrabSculkEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Returns the builder unbuilt and sets the values 30, 0.25, 0.5 and 5 on the four listed
     * attributes, over Monster's defaults.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0D)
                .m_22268_(Attributes.f_22279_, 0.25D)
                .m_22268_(Attributes.f_22278_, 0.5D)
                .m_22268_(Attributes.f_22281_, 5.0D);
    }

    // Same rule as the Echo Bat's: a valid spot in darkness (light 7 or less).
    public static boolean checkSpawnRules(EntityType<IronCrabSculkEntity> type,
                                          ServerLevelAccessor level,
                                          MobSpawnType reason,
                                          BlockPos pos, RandomSource r) {
        // The general check runs first, and the light is read only if that check passes; for
        // example, light 7 allows the spawn and 8 refuses it.
        return Mob.m_217057_(type, level, reason, pos, r)
                && level.m_45524_(pos, 0) <= 7;
    }
}
