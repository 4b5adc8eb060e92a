package com.example.echogolem.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/** Rolls about a horizontal axis picked once; SculkOrbRenderer spins the orb by these angles. */
public class SculkOrbEntity extends Entity {

    private static final float ROLL_PER_TICK = 18.0F; // degrees

    public float rollAngleO;
    public float rollAngle;
    /** Horizontal unit axis: axisX² + axisZ² = 1. */
    public final float axisX;
    public final float axisZ;

    public SculkOrbEntity(EntityType<? extends SculkOrbEntity> type, Level level) {
        super(type, level);
        float a = this.f_19796_.m_188501_() * (float) (Math.PI * 2);
        this.axisX = (float) Math.cos(a);
        this.axisZ = (float) Math.sin(a);
    }

    @Override
    protected void m_8097_() {}

    // Nothing to save: the roll axis is drawn anew.
    @Override
    protected void m_7378_(CompoundTag tag) {}

    @Override
    protected void m_7380_(CompoundTag tag) {}

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        this.rollAngleO = this.rollAngle;
        this.rollAngle += ROLL_PER_TICK;
    }
}
