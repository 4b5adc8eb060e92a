/*
 * Fires a straight, block-piercing damage beam from a start point along a direction on the server.
 * fire() first walks the ray to find where it stops, breaking soft blocks when the grief game rule
 * allows it. It then damages and knocks back matching living entities near the resulting segment
 * and scatters fire blocks on the ground beneath it. Finally it plays sounds and particles and
 * sends the endpoints to clients tracking the source. The private helpers are only called from
 * fire and share nothing but the constants.
 */
package com.example.echogolem.beam;

import com.example.echogolem.network.ModNetwork;
import com.example.echogolem.network.VoidBeamPacket;
import com.example.echogolem.registry.ModBlocks;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.PacketDistributor;

import org.joml.Vector3f;

public final class VoidResonanceBeam {

    public static final float DAMAGE = 22f;
    public static final double RANGE = 32;
    /** Максимальная твёрдость блока, который луч может пробить. */
    private static final float MAX_PIERCE_HARDNESS = 2f;
    /**
     * Caps how many blocks a single shot may break; once the cap is reached, further soft blocks
     * are treated like any other obstacle.
     */
    private static final int MAX_BROKEN = 24;
    private static final double STEP = 0.5; // шаг проверки блоков вдоль луча
    /**
     * Each victim's box is grown by this many blocks, so rays passing within 0.9 blocks still
     * count as hits.
     */
    private static final double HIT_MARGIN = 0.9;
    private static final int MAX_FIRES = 34;

    private static final Vector3f DEEP = new Vector3f(0.36f, 0f, 0.78f);
    private static final Vector3f CORE = new Vector3f(0.78f, 0.45f, 1f);

    private VoidResonanceBeam() {}

    public static void fire(ServerLevel sl, LivingEntity source, Vec3 start, Vec3 dir,
                            Predicate<LivingEntity> victims) {
        // This one flag gates both block breaking and fire replacing non-air blocks in
        // groundBelow.
        boolean grief = sl.m_46469_().m_46207_(GameRules.f_46132_);

        double length = RANGE;
        int broken = 0;
        BlockPos last = null;
        // Distances are in blocks only if dir is unit length. With RANGE 32 and STEP 0.5 there are
        // 65 samples, and repeated samples inside the same block are skipped through last.
        for (double d = 0; d <= RANGE; d += STEP) {
            BlockPos bp = BlockPos.m_274446_(start.m_82549_(dir.m_82490_(d)));
            if (bp.equals(last)) continue;
            last = bp;
            BlockState st = sl.m_8055_(bp);
            // Air and any block holding fluid are passed through without breaking or stopping.
            if (st.m_60795_() || !st.m_60819_().m_76178_()) continue;
            // All three conditions are needed to break a block; otherwise a block with a non-empty
            // collision shape ends the beam.
            if (canPierce(sl, bp, st) && grief && broken < MAX_BROKEN) {
                sl.m_46953_(bp, false, source); broken++;
            } else if (!st.m_60812_(sl, bp).m_83281_()) { // стоп только о блок с коллизией
                // The end is pulled back a quarter block from the blocking sample: a block hit at
                // d = 10.5 gives length 10.25, and a hit at d = 0 clamps to 0.
                length = Math.max(0, d - 0.25);
                break;
            }
        }

        /* урон */
        Vec3 end = start.m_82549_(dir.m_82490_(length));
        // The segment's box grown by 3 blocks is only a coarse pre-filter that also applies the
        // victims predicate; the exact test follows.
        for (LivingEntity v : sl.m_6443_(LivingEntity.class,
                new AABB(start, end).m_82400_(3.0), victims)) {
            AABB hit = v.m_20191_().m_82400_(HIT_MARGIN);
            // A victim is hit if its grown box contains the start point or the segment clips it;
            // otherwise it is skipped.
            if (!hit.m_82390_(start) && hit.m_82371_(start, end).isEmpty()) continue;
            hitEntity(sl, source, v, dir);
        }

        layFire(sl, start, dir, length, grief);

        /* звук */
        sl.m_6263_(null, start.f_82479_, start.f_82480_, start.f_82481_,
                SoundEvents.f_215771_, SoundSource.HOSTILE, 4, 0.5f);
        sl.m_6263_(null, start.f_82479_, start.f_82480_, start.f_82481_,
                SoundEvents.f_276532_, SoundSource.HOSTILE, 4, 0.5f);
        sl.m_6263_(null, start.f_82479_, start.f_82480_, start.f_82481_,
                SoundEvents.f_215750_, SoundSource.HOSTILE, 2, 0.6f);

        /* частицы (с шагом 1 блок) */
        int steps = (int) length;
        for (int i = 1; i <= steps; i++) {
            Vec3 p = start.m_82549_(dir.m_82490_(i));
            sl.m_8767_(new DustParticleOptions(DEEP, 2.2f), p.f_82479_, p.f_82480_, p.f_82481_,
                    3, 0.18, 0.18, 0.18, 0.0);
            if (i % 2 == 0)
                sl.m_8767_(new DustParticleOptions(CORE, 1.2f), p.f_82479_, p.f_82480_, p.f_82481_,
                        1, 0.05, 0.05, 0.05, 0.0);
            if (i % 3 == 0)
                sl.m_8767_(ParticleTypes.f_235902_, p.f_82479_, p.f_82480_, p.f_82481_, 1, 0, 0, 0, 0);
        }
        sl.m_8767_(ParticleTypes.f_123789_, end.f_82479_, end.f_82480_, end.f_82481_,
                40, 0.5, 0.5, 0.5, 0.25);
        sl.m_8767_(ParticleTypes.f_235898_, end.f_82479_, end.f_82480_, end.f_82481_,
                20, 0.4, 0.4, 0.4, 0.12);

        /* луч клиентам, отслеживающим источник */
        ModNetwork.CHANNEL.send(PacketDistributor.TRACKING_ENTITY.with(() -> source),
                new VoidBeamPacket(start.f_82479_, start.f_82480_, start.f_82481_,
                        end.f_82479_, end.f_82480_, end.f_82481_));
    }

    /**
     * Negative hardness is rejected, so blocks that cannot be broken stop the beam. Hardness 1.5
     * passes while 3 fails, and block-entity blocks and tagged blocks are never pierced.
     */
    private static boolean canPierce(ServerLevel sl, BlockPos pos, BlockState st) {
        float h = st.m_60800_(sl, pos);
        return h >= 0 && h <= MAX_PIERCE_HARDNESS && !st.m_155947_()
                && !st.m_204336_(BlockTags.f_13069_);
    }

    private static void hitEntity(ServerLevel sl, LivingEntity source, LivingEntity v, Vec3 dir) {
        if (v.m_21254_()) breakShield(sl, v);
        // Knockback is applied only when the damage call succeeds. res is 1 minus knockback
        // resistance, clamped at 0, so full resistance cancels the push. With resistance 0.5,
        // horizontal push is 1.1 times dir and vertical push is 0.225.
        if (v.m_6469_(sl.m_269111_().m_269285_(source), DAMAGE)) {
            double res = Math.max(0, 1 - v.m_21133_(Attributes.f_22278_));
            v.m_20256_(v.m_20184_().m_82520_(dir.f_82479_ * 2.2 * res, 0.45 * res, dir.f_82481_ * 2.2 * res));
            v.f_19864_ = true;
        }
    }

    private static void breakShield(ServerLevel sl, LivingEntity v) {
        // Hand and stack are read before the item use is released and the hand is emptied, so the
        // Forge destroy event still receives the original stack.
        InteractionHand hand = v.m_7655_();
        ItemStack shield = v.m_21211_();
        v.m_5810_();
        v.m_21008_(hand, ItemStack.f_41583_);
        sl.m_7605_(v, (byte) 30);
        if (v instanceof Player p) ForgeEventFactory.onPlayerDestroyItem(p, shield, hand);
        sl.m_8767_(ParticleTypes.f_123797_, v.m_20185_(), v.m_20227_(0.6), v.m_20189_(), 20, 0.4, 0.4, 0.4, 0.3);
    }

    private static void layFire(ServerLevel sl, Vec3 start, Vec3 dir, double length, boolean grief) {
        RandomSource r = sl.f_46441_;
        BlockState fire = ModBlocks.VOID_FIRE.get().m_49966_();
        int placed = 0;
        // Sampling starts 1.5 blocks out, one sample per block. Each sample is skipped with a 15%
        // chance, and fire is placed only where the block state says it can survive.
        for (double d = 1.5; d <= length && placed < MAX_FIRES; d += 1.0) {
            if (r.m_188501_() > 0.85f) continue; // пропуск с шансом 15%
            BlockPos g = groundBelow(sl, BlockPos.m_274446_(start.m_82549_(dir.m_82490_(d))), grief);
            if (g == null || !fire.m_60710_(sl, g)) continue;
            sl.m_7731_(g, fire, 3);
            placed++;
        }
    }

    /** Ищет вниз (до 6 блоков) свободную позицию над твёрдой верхней гранью; null, если путь перекрыт. */
    private static BlockPos groundBelow(ServerLevel sl, BlockPos from, boolean grief) {
        // Seven positions are scanned, dy 0 to 6. The first position that is not free aborts the
        // search, and the first free one above a sturdy top face is returned; with grief on,
        // replaceable blocks also count as free.
        for (int dy = 0; dy <= 6; dy++) {
            BlockPos pos = from.m_6625_(dy);
            BlockState st = sl.m_8055_(pos);
            boolean free = (st.m_60795_() || grief && st.m_247087_()) && st.m_60819_().m_76178_();
            if (!free) return null;
            BlockPos below = pos.m_7495_();
            if (sl.m_8055_(below).m_60783_(sl, below, Direction.UP)) return pos;
        }
        return null;
    }
}
