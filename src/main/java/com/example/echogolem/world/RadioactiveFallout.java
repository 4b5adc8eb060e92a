/*
 * Reverts contaminated blocks on schedule. A caller gets the level's tracker and adds a patch, and
 * at the END phase of each server level tick, due patches are removed. Patches live only in
 * memory, so a restart loses them.
 */
package com.example.echogolem.world;

import com.example.echogolem.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Tracks the ground that AbyssalFx contaminated, one tracker per level, in memory. When a patch's
 * time comes, the block it replaced comes back if radioactive sculk still stands there.
 */
@Mod.EventBusSubscriber(modid = "echogolem")
public final class RadioactiveFallout {

    private record Patch(BlockPos pos, long revertAt, Block replaced) {}

    /**
     * Weak keys let a discarded level take its tracker with it; a level that never called get has
     * no entry and skips the tick work.
     */
    private static final Map<ServerLevel, RadioactiveFallout> TRACKERS = new WeakHashMap<>();

    private final List<Patch> patches = new ArrayList<>();

    public static RadioactiveFallout get(ServerLevel level) {
        return TRACKERS.computeIfAbsent(level, l -> new RadioactiveFallout());
    }

    public void add(BlockPos pos, long revertAt, Block replaced) {
        patches.add(new Patch(pos, revertAt, replaced));
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.side.isClient()
                || !(event.level instanceof ServerLevel sl)) return;
        RadioactiveFallout fallout = TRACKERS.get(sl);
        if (fallout != null) fallout.revertDue(sl);
    }

    private void revertDue(ServerLevel sl) {
        long now = sl.m_46467_();
        patches.removeIf(p -> {
            // A patch stays until the level's game time reaches its revertAt; for example,
            // revertAt 2000 is kept at time 1999 and handled at 2000.
            if (now < p.revertAt()) return false;
            // If something other than radioactive sculk now stands there, the patch is dropped and
            // the block is left alone; otherwise the replaced block comes back in its default
            // state.
            if (sl.m_8055_(p.pos()).m_60713_(ModBlocks.RADIOACTIVE_SCULK.get())) {
                sl.m_7731_(p.pos(), p.replaced().m_49966_(), 3);
            }
            return true;
        });
    }
}
