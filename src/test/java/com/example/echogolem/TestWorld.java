package com.example.echogolem;

import host.ExampleHost;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

/** A stone floor at y 63 in a fresh level, on the mod as the example loads it. */
final class TestWorld {

    private TestWorld() {}

    static ServerLevel level() {
        try {
            ExampleHost.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        ServerLevel level = new ServerLevel(7L);
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50069_.m_49966_(), 3);
        return level;
    }

    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T e = type.m_20615_(level);
        e.m_6034_(x, y, z);
        level.m_7967_(e);
        return e;
    }

    /** A survival player, made the client's local player. */
    static LocalPlayer player(ServerLevel level, double x, double z) {
        LocalPlayer p = new LocalPlayer(level);
        p.m_6034_(x, 64, z);
        level.m_7967_(p);
        Minecraft.m_91087_().f_91074_ = p;
        return p;
    }

    static void tick(ServerLevel level, int n) {
        for (int i = 0; i < n; i++) ExampleHost.tick(level);
    }
}
