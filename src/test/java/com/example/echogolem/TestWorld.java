package com.example.echogolem;

import host.ExampleHost;

import net.minecraft.server.level.ServerLevel;

final class TestWorld {

    private TestWorld() {}

    /** A fresh level with the example's stone floor, on the mod as the example loads it. */
    static ServerLevel level() {
        try {
            return ExampleHost.floor(7L);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void tick(ServerLevel level, int n) {
        for (int i = 0; i < n; i++) ExampleHost.tick(level);
    }
}
