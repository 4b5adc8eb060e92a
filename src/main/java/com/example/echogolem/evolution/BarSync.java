package com.example.echogolem.evolution;

import com.example.echogolem.entity.EchoGolemEntity;
import com.example.echogolem.network.BarPacket;
import com.example.echogolem.network.ModNetwork;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Boss bars of Echo Golems and Wardens. The server sends each one's health every INTERVAL ticks to
 * the players that track it; the client keeps one bar per entity, so BarsHud's easing carries
 * across frames, and drops a bar once no update has come for STALE_MS.
 */
@Mod.EventBusSubscriber(modid = "echogolem")
public final class BarSync {

    public static final class Bar {
        final int id;
        public final int kind;
        public float hp, max;
        public boolean evolved;
        /** Eased by BarsHud; negative until the bar is first drawn. */
        public float shown = -1F, trail;
        long seenMs;

        Bar(int id, int kind) {
            this.id = id;
            this.kind = kind;
        }

        public float target() {
            return max > 0F ? Mth.m_14036_(hp / max, 0F, 1F) : 0F;
        }
    }

    private static final List<Bar> BARS = new CopyOnWriteArrayList<>();
    public static final long STALE_MS = 2000;
    static final int INTERVAL = 10;

    private BarSync() {}

    public static void update(int id, int kind, float hp, float max, boolean evolved) {
        Bar bar = BARS.stream().filter(b -> b.id == id).findFirst().orElse(null);
        if (bar == null) {
            bar = new Bar(id, kind);
            BARS.add(bar);
        }
        bar.hp = hp;
        bar.max = max;
        bar.evolved = evolved;
        bar.seenMs = System.currentTimeMillis();
    }

    /** At most n bars that were updated lately; stale ones are dropped on the way. */
    public static List<Bar> active(int n) {
        long now = System.currentTimeMillis();
        BARS.removeIf(b -> now - b.seenMs >= STALE_MS);
        return BARS.size() <= n ? BARS : BARS.subList(0, n);
    }

    public static void clear() { BARS.clear(); }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity e = event.getEntity();
        int kind = e instanceof EchoGolemEntity ? 0 : e instanceof Warden ? 1 : -1;
        if (kind < 0 || !(e.m_9236_() instanceof ServerLevel) || e.f_19797_ % INTERVAL != 0) return;
        ModNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> e),
                new BarPacket(e.m_19879_(), kind, e.m_21223_(), e.m_21233_(), Evolution.isEvolved(e)));
    }
}
