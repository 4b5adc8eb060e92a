/*
 * Simulates the Abyssal Core detonation effects on the server. coreBurst queues one vortex and a
 * number of globules into two static lists, and the level-tick handler advances the queued entries
 * once per tick at the END phase. Vortices draw an expanding shell and then a spinning funnel
 * until they expire, while globules fly ballistically until they hit a block, age out or fail the
 * level's position checks. A landing globule hurts and irradiates nearby living entities and, if a
 * game rule is on, turns nearby ground into radioactive sculk that RadioactiveFallout later
 * reverts. Both lists hold entries for every level and are cleared when the server stops.
 */
package com.example.echogolem.warden;

import com.example.echogolem.effect.RadiationEffect;
import com.example.echogolem.registry.ModBlocks;
import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.world.RadioactiveFallout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Server-side visuals for the Abyssal Core detonation and the thrown globules. Particles are sent
 * to clients via sendParticles; tick state lives on the server only.
 */
@Mod.EventBusSubscriber(modid = "echogolem")
public final class AbyssalFx {

    // Abyssal palette.
    private static final Vector3f PURPLE   = new Vector3f(0.62f, 0.18f, 1.00f);
    private static final Vector3f TURQUOISE = new Vector3f(0.10f, 0.92f, 0.90f);

    /**
     * The shell is drawn for ages 1 to 6, and its radius grows by 1.2 per tick, ending at 7.2
     * blocks.
     */
    private static final int SHELL_TICKS = 6;
    /**
     * The funnel is drawn for ages 1 to 36, and the vortex is removed on its 37th tick.
     */
    private static final int VORTEX_TICKS = 36;
    /**
     * Globules older than this are dropped without landing, so no impact effects run for them.
     */
    private static final int GLOBULE_MAX_AGE = 160;
    // How long a contaminated block stays before the fallout tracker reverts it: roughly
    // 1-2 minutes of game time.
    private static final int FALLOUT_MIN_TICKS = 1_500;
    /**
     * The revert delay is 1500 plus a random value in [0, 600), so it falls between 1500 and 2099
     * ticks.
     */
    private static final int FALLOUT_VARIANCE = 600;

    /**
     * This is subtracted from the vertical velocity on every tick a globule moves.
     */
    private static final double GLOBULE_GRAVITY = 0.05;

    /**
     * Its age is counted up by tickVortices, and level makes sure it only advances during ticks of
     * the level it was created in.
     */
    private static final class Vortex {
        final ServerLevel level;
        final Vec3 center;
        int age;

        Vortex(ServerLevel level, Vec3 center) {
            this.level = level;
            this.center = center;
        }
    }

    /**
     * pos and vel are replaced on every tick. turquoise picks the colour and trail particle, and
     * size scales the dust and picks the contamination radius.
     */
    private static final class Globule {
        final ServerLevel level;
        Vec3 pos;
        Vec3 vel;
        final boolean turquoise;
        final float size;
        int age;

        Globule(ServerLevel level, Vec3 pos, Vec3 vel, boolean turquoise, float size) {
            this.level = level;
            this.pos = pos;
            this.vel = vel;
            this.turquoise = turquoise;
            this.size = size;
        }
    }

    /**
     * Entries from all levels share these lists, so each tick method skips entries whose level
     * differs from the level being ticked.
     */
    private static final List<Vortex> VORTICES = new ArrayList<>();
    private static final List<Globule> GLOBULES = new ArrayList<>();

    private AbyssalFx() {}

    // -------------------------------------------------------------------- queues

    /** Cased Abyssal Core detonation at {@code center}: vortex + shockwave + scattered globules. */
    public static void coreBurst(ServerLevel sl, Vec3 center, int globules) {
        RandomSource r = sl.f_46441_;
        VORTICES.add(new Vortex(sl, center));

        sl.m_8767_(ParticleTypes.f_123747_, center.f_82479_, center.f_82480_ + 1.4, center.f_82481_, 1, 0, 0, 0, 0);
        sl.m_6263_(null, center.f_82479_, center.f_82480_, center.f_82481_, SoundEvents.f_215740_, SoundSource.HOSTILE, 4.0F, 0.5F);
        sl.m_6263_(null, center.f_82479_, center.f_82480_, center.f_82481_, SoundEvents.f_11738_, SoundSource.HOSTILE, 3.0F, 0.6F);

        // Each globule starts 1.2 above the centre with a random heading, a horizontal speed of
        // 0.25 to 1.0, an upward speed of 0.9 to 1.7 and a size of 1.0 to 1.9. A count of zero or
        // less adds none.
        for (int i = 0; i < globules; i++) {
            double ang = r.m_188500_() * Math.PI * 2.0;
            double hs = 0.25 + r.m_188500_() * 0.75;
            double vy = 0.9 + r.m_188500_() * 0.8;
            GLOBULES.add(new Globule(sl,
                    center.m_82520_(0, 1.2, 0),
                    new Vec3(Math.cos(ang) * hs, vy, Math.sin(ang) * hs),
                    r.m_188499_(), 1.0F + r.m_188501_() * 0.9F));
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Only the END phase on a server level is handled, so each entry advances once per tick of
        // its level.
        if (event.phase != TickEvent.Phase.END || event.side.isClient()
                || !(event.level instanceof ServerLevel sl)) return;
        // The empty checks skip creating an iterator on ticks with nothing queued.
        if (!VORTICES.isEmpty()) tickVortices(sl);
        if (!GLOBULES.isEmpty()) tickGlobules(sl);
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        // The static lists outlive the server, so clearing them stops entries that hold a stopped
        // level from being carried into the next server start.
        VORTICES.clear();
        GLOBULES.clear();
    }

    // -------------------------------------------------------------------- simulation

    private static void tickVortices(ServerLevel sl) {
        Iterator<Vortex> it = VORTICES.iterator();
        while (it.hasNext()) {
            Vortex v = it.next();
            // Entries of other levels are skipped without aging and advance during their own
            // level's tick.
            if (v.level != sl) continue;
            v.age++;
            Vec3 c = v.center;

            if (v.age <= SHELL_TICKS) {
                // Expanding sculk-purple scorch shell over a few ticks.
                double rad = v.age * 1.2;
                int n = 40;
                for (int i = 0; i < n; i++) {
                    // This spreads 40 points over a sphere: y runs evenly from 0.975 to -0.975,
                    // and each point turns by the golden angle.
                    double y = 1.0 - 2.0 * (i + 0.5) / n;
                    double rr = Math.sqrt(1.0 - y * y);
                    double phi = i * 2.399963;
                    sl.m_8767_(new DustParticleOptions(i % 2 == 0 ? PURPLE : TURQUOISE, 2.4F), c.f_82479_ + Math.cos(phi) * rr * rad, c.f_82480_ + 1.4 + y * rad, c.f_82481_ + Math.sin(phi) * rr * rad, 1, 0, 0, 0, 0);
                }
            }

            if (v.age <= VORTEX_TICKS) {
                // fade drops from 1 to 0 over the vortex's life. At age 18, fade is 0.5 and the
                // funnel height is 9 × 0.675 = 6.075.
                double fade = 1.0 - (double) v.age / VORTEX_TICKS;
                double height = 9.0 * (0.35 + 0.65 * fade);
                // Three-arm spiral funnel rising and spinning.
                for (int arm = 0; arm < 3; arm++) {
                    for (int k = 0; k < 9; k++) {
                        // Nine points per arm run from the base up to the full height, and the
                        // arms sit 2.0944 rad (120°) apart. The radius widens with height: at h =
                        // 9 it is 0.8 + 3.42 = 4.22.
                        double h = k * height / 8.0;
                        double ang = v.age * 0.55 + h * 0.7 + arm * 2.0944;
                        double rad = 0.8 + h * 0.38;
                        sl.m_8767_(new DustParticleOptions((arm + k) % 2 == 0 ? PURPLE : TURQUOISE, 2.0F),
                                c.f_82479_ + Math.cos(ang) * rad, c.f_82480_ + 0.2 + h, c.f_82481_ + Math.sin(ang) * rad, 1, 0, 0, 0, 0);
                    }
                }
                double ang = v.age * 0.8;
                sl.m_8767_(ParticleTypes.f_123789_, c.f_82479_ + Math.cos(ang) * 1.5, c.f_82480_ + 0.3, c.f_82481_ + Math.sin(ang) * 1.5, 2, 0.2, 0.6, 0.2, 0.4);
                // The sound plays at ages 9, 18, 27 and 36, and its pitch drops with fade, from
                // 0.775 at age 9 to 0.4 at age 36.
                if (v.age % 9 == 0) {
                    sl.m_6263_(null, c.f_82479_, c.f_82480_, c.f_82481_, SoundEvents.f_276532_, SoundSource.HOSTILE, 3.0F, 0.4F + (float) fade * 0.5F);
                }
            } else {
                // Removing through the iterator lets entries be dropped during the loop without a
                // ConcurrentModificationException.
                it.remove();
            }
        }
    }

    private static void tickGlobules(ServerLevel sl) {
        Iterator<Globule> it = GLOBULES.iterator();
        while (it.hasNext()) {
            Globule g = it.next();
            if (g.level != sl) continue;
            g.age++;
            // The step is tested at the next position before the globule moves, so it never enters
            // a solid block.
            Vec3 next = g.pos.m_82549_(g.vel);
            BlockPos bp = BlockPos.m_274446_(next);

            // A globule is dropped without landing when it is too old, when its next block fails
            // the level's position check, or when it falls below the level's minimum height.
            if (g.age > GLOBULE_MAX_AGE || !sl.m_46805_(bp) || next.f_82480_ < sl.m_141937_()) {
                it.remove();
                continue;
            }
            BlockState st = sl.m_8055_(bp);
            // Collision is ignored on the first tick, so a globule that spawns inside a block can
            // still leave it.
            if (g.age > 1 && !st.m_60812_(sl, bp).m_83281_()) {
                // The globule keeps its old position: horizontal speed is halved and it falls at
                // 0.1, then it retries next tick.
                if (g.vel.f_82480_ > 0.0) {
                    // Rising into a block: slow down horizontally and start falling back.
                    g.vel = new Vec3(g.vel.f_82479_ * 0.5, -0.1, g.vel.f_82481_ * 0.5);
                    continue;
                }
                // The globule lands at its last free position, not inside the block it hit.
                land(sl, g);
                it.remove();
                continue;
            }

            g.pos = next;
            // Horizontal speed decays by 1% per tick. Starting at vy 0.9, the globule stops rising
            // after about 18 ticks.
            g.vel = new Vec3(g.vel.f_82479_ * 0.99, g.vel.f_82480_ - GLOBULE_GRAVITY, g.vel.f_82481_ * 0.99);
            Vector3f col = g.turquoise ? TURQUOISE : PURPLE;
            sl.m_8767_(new DustParticleOptions(col, 2.2F * g.size), g.pos.f_82479_, g.pos.f_82480_, g.pos.f_82481_, 1, 0.04, 0.04, 0.04, 0);
            // The trail particle is only added on every third tick, to keep the particle count
            // down.
            if (g.age % 3 == 0) {
                sl.m_8767_(g.turquoise ? ParticleTypes.f_123745_ : ParticleTypes.f_123789_, g.pos.f_82479_, g.pos.f_82480_, g.pos.f_82481_, 1, 0.05, 0.05, 0.05, 0.01);
            }
        }
    }

    /** Globule impact: burst + pulse (damage + Radiation) + a few radioactive-sculk patches. */
    private static void land(ServerLevel sl, Globule g) {
        Vec3 p = g.pos;
        Vector3f col = g.turquoise ? TURQUOISE : PURPLE;

        sl.m_6263_(null, p.f_82479_, p.f_82480_, p.f_82481_, SoundEvents.f_215740_, SoundSource.HOSTILE, 1.2F, 1.3F);
        sl.m_8767_(new DustParticleOptions(col, 2.6F), p.f_82479_, p.f_82480_ + 0.2, p.f_82481_, 14, 0.5, 0.2, 0.5, 0);
        sl.m_8767_(ParticleTypes.f_235898_, p.f_82479_, p.f_82480_ + 0.2, p.f_82481_, 6, 0.3, 0.1, 0.3, 0.06);
        sl.m_8767_(ParticleTypes.f_123745_, p.f_82479_, p.f_82480_ + 0.1, p.f_82481_, 4, 0.3, 0.05, 0.3, 0.05);

        // Small fixed pulse: hurt + Radiation, sparing sculk creatures.
        for (LivingEntity e : sl.m_6443_(LivingEntity.class, new AABB(p, p).m_82377_(2.0, 1.5, 2.0),
                x -> x.m_6084_() && !RadiationEffect.isSculkCreature(x))) {
            // Creative and spectator players are skipped.
            if (e instanceof Player pl && (pl.m_7500_() || pl.m_5833_())) continue;
            // Deals 4 damage through a damage source taken from the level.
            e.m_6469_(sl.m_269111_().m_269425_(), 4.0F);
            // Radiation lasts 160 ticks at amplifier 0, is not ambient and shows particles.
            e.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 160, 0, false, true));
        }

        // Contamination only happens when this game rule is enabled.
        if (sl.m_46469_().m_46207_(GameRules.f_46132_)) {
            // Globules larger than 1.5 contaminate with radius 2, and all others with radius 1.
            contaminate(sl, p, g.size > 1.5F ? 2 : 1);
        }
    }

    /** Contaminate nearby ground with {@code ModBlocks.RADIOACTIVE_SCULK}, registering each patch
     *  with {@link RadioactiveFallout} together with the block it replaced. */
    private static void contaminate(ServerLevel sl, Vec3 p, int radius) {
        BlockPos start = BlockPos.m_274446_(p);
        // First solid floor at or below the impact point.
        BlockPos floor = null;
        // The search checks 7 blocks, from the impact block down to 6 below it.
        for (int dy = 0; dy <= 6; dy++) {
            BlockPos b = start.m_6625_(dy);
            if (!sl.m_8055_(b).m_60812_(sl, b).m_83281_()) {
                floor = b;
                break;
            }
        }
        // If no floor is found within that range, the ground is left untouched.
        if (floor == null) return;

        RandomSource r = sl.f_46441_;
        RadioactiveFallout fallout = RadioactiveFallout.get(sl);
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // The +1 widens the circle slightly. Radius 1 keeps all 9 columns, while radius 2
                // (limit 5) drops only the four corners, leaving 21 columns.
                if (dx * dx + dz * dz > radius * radius + 1) continue;
                // About 15% of columns are skipped at random, giving patchy coverage.
                if (r.m_188501_() > 0.85F) continue;
                // Convert only the highest eligible block with open space above it in this
                // column, searching from two above the floor to two below.
                for (int dy = 2; dy >= -2; dy--) {
                    BlockPos pos = floor.m_7918_(dx, dy, dz);
                    BlockState st = sl.m_8055_(pos);
                    if (!canContaminate(sl, pos, st)) continue;
                    // The block above must have an empty collision shape, so only exposed surfaces
                    // convert.
                    if (!sl.m_8055_(pos.m_7494_()).m_60812_(sl, pos.m_7494_()).m_83281_()) continue;
                    // Flag 3 updates neighbours and sends the change to clients.
                    sl.m_7731_(pos, ModBlocks.RADIOACTIVE_SCULK.get().m_49966_(), 3);
                    // Randomised revert time so patches don't all flip back at once.
                    fallout.add(pos, sl.m_46467_() + FALLOUT_MIN_TICKS
                            + r.m_188503_(FALLOUT_VARIANCE), st.m_60734_());
                    // Stopping here converts at most one block per column.
                    break;
                }
            }
        }
    }

    private static boolean canContaminate(ServerLevel sl, BlockPos pos, BlockState st) {
        // Air, blocks holding a fluid and blocks with a block entity are rejected first.
        if (st.m_60795_() || !st.m_60819_().m_76178_() || st.m_155947_()) return false;
        // Only plain default-state blocks that pass the solidity check qualify.
        if (!st.m_60838_(sl, pos)
                || st != st.m_60734_().m_49966_()) return false;
        // Indestructible, excluded and already-contaminated blocks never enroll.
        if (st.m_60800_(sl, pos) < 0.0F) return false;
        // Two vanilla blocks and both radioactive sculk blocks are excluded, so contaminated
        // ground is never re-registered.
        return !(st.m_60713_(Blocks.f_50752_) || st.m_60713_(Blocks.f_220863_) || st.m_60713_(ModBlocks.RADIOACTIVE_SCULK.get())
                || st.m_60713_(ModBlocks.RADIOACTIVE_SCULK_CORE.get()));
    }
}
