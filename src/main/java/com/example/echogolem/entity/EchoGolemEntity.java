package com.example.echogolem.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.level.Level;

/** The Echo Golem: an iron golem, whose attributes EchoGolemMod takes from IronGolem. */
public class EchoGolemEntity extends IronGolem {

    public EchoGolemEntity(EntityType<? extends EchoGolemEntity> type, Level level) {
        super(type, level);
    }
}
