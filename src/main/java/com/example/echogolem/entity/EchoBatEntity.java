/*
 * Implements a hostile flying mob that targets players, circles its target alongside other bats
 * and, on a world-clock cycle they all share, charges and then screeches. In m_8107_ each bat
 * decides on the server whether it is swarming or charging and stores both in the synced
 * DATA_SWARM and DATA_SCREAM flags registered in m_8097_. It also draws particles and passes its
 * target to idle bats. At the screech phase every swarming bat plays sounds, but only the leader
 * chosen by isLeader hits the area, applies effects and starts the ring that later ticks draw from
 * ringCenter and ringTicks. SwarmGoal supplies the circling movement.
 */
package com.example.echogolem.entity;

import com.example.echogolem.effect.RadiationEffect;
import com.example.echogolem.registry.ModEffects;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.ShriekParticleOption;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class EchoBatEntity extends Monster {

    private static final EntityDataAccessor<Boolean> DATA_SWARM  =
            SynchedEntityData.m_135353_(EchoBatEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> DATA_SCREAM =
            SynchedEntityData.m_135353_(EchoBatEntity.class, EntityDataSerializers.f_135035_);

    /**
     * One screech cycle in ticks: bats charge from phase 98 to 119, which is 22 ticks, and screech
     * at phase 110.
     */
    public static final int CYCLE        = 120;
    private static final int CHARGE_START = 98;
    private static final int SCREECH_AT   = CYCLE - 10;

    /**
     * A bat counts as swarming only while it is closer than this to a living target.
     */
    private static final double SWARM_DIST = 5.0;
    /**
     * Number of ticks the shock ring is drawn, which also fixes its final radius at 12 × 0.55 =
     * 6.6 blocks.
     */
    private static final int RING_LEN = 12;

    private static final Vector3f CYAN    = new Vector3f(0.18F, 0.89F, 0.90F);
    private static final Vector3f PURPLE  = new Vector3f(0.68F, 0.25F, 1.0F);

    /**
     * When this is true, colors switch to purple, and screech multiplies damage by 1.6, lengthens
     * the instability effect and adds radiation.
     */
    private boolean evolved() {
        return this.m_21023_(ModEffects.EVOLVED.get());
    }
    private Vector3f tint() { return evolved() ? PURPLE : CYAN; }

    /**
     * Only the leader's screech sets these; ringTicks drops by one per server tick, and 0 means no
     * ring is drawn.
     */
    private Vec3 ringCenter  = Vec3.f_82478_;
    private int  ringTicks   = 0;

    public EchoBatEntity(EntityType<? extends EchoBatEntity> type, Level level) {
        super(type, level);
        this.f_21342_ = new FlyingMoveControl(this, 20, true);
        this.m_20242_(true);
        this.f_21364_ = 3;
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 12.0D)
                .m_22268_(Attributes.f_22279_, 0.30D)
                .m_22268_(Attributes.f_22280_, 0.8D)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22277_, 28.0D);
    }

    /**
     * The spawn is allowed only if the generic Mob.m_217057_ check passes and level.m_45524_ at
     * the position is at most 7.
     */
    public static boolean checkSpawnRules(EntityType<EchoBatEntity> type,
                                          ServerLevelAccessor level,
                                          MobSpawnType reason,
                                          BlockPos pos, RandomSource r) {
        return Mob.m_217057_(type, level, reason, pos, r)
                && level.m_45524_(pos, 0) <= 7;
    }

    @Override
    protected PathNavigation m_6037_(Level level) {
        FlyingPathNavigation nav = new FlyingPathNavigation(this, level);
        nav.m_26440_(false);
        nav.m_7008_(true);
        nav.m_26443_(true);
        return nav;
    }

    @Override
    protected void m_8099_() {
        // Priority 1 lets SwarmGoal take movement ahead of the random flying goal at 4 whenever a
        // live target exists.
        this.f_21345_.m_25352_(1, new SwarmGoal(this));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // Comparing against 24 × 24 keeps the check in squared units, and only players for which
        // m_6047_, m_5833_ and m_7500_ are all false qualify.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(
                this, Player.class, 10, false, false,
                e -> e instanceof Player p && !p.m_6047_()
                        && !p.m_5833_() && !p.m_7500_()
                        && p.m_20280_(this) < 24.0D * 24.0D));
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Both flags must be defined here before isSwarming or isScreaming can read them.
        this.f_19804_.m_135372_(DATA_SWARM, false);
        this.f_19804_.m_135372_(DATA_SCREAM, false);
    }

    public boolean isSwarming()   { return this.f_19804_.m_135370_(DATA_SWARM); }
    public boolean isScreaming()  { return this.f_19804_.m_135370_(DATA_SCREAM); }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // Everything below runs only when the level is a ServerLevel.
        if (!(this.m_9236_() instanceof ServerLevel sl)) return;

        LivingEntity target = this.m_5448_();
        boolean swarming = target != null && target.m_6084_()
                && this.m_20270_(target) < SWARM_DIST;
        // Writing only on a change avoids setting the synced value on every tick.
        if (swarming != this.isSwarming()) {
            this.f_19804_.m_135381_(DATA_SWARM, swarming);
        }

        // Screech timing follows the world clock so nearby bats stay in sync
        long phase = sl.m_46467_() % CYCLE;
        // For example, at world time 1,318 the phase is 118, inside the charge window, so a bat
        // within SWARM_DIST charges; at 1,330 the phase is 10 and it does not.
        boolean charging = swarming && phase >= CHARGE_START;
        if (charging != this.isScreaming()) {
            this.f_19804_.m_135381_(DATA_SCREAM, charging);
        }

        if (charging) {
            sl.m_8767_(new DustParticleOptions(tint(), 0.8F),
                    this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                    2, 0.35, 0.35, 0.35, 0.0);
            // Adds one extra particle on every third tick of the bat's own tick count.
            if (this.f_19797_ % 3 == 0) {
                sl.m_8767_(ParticleTypes.f_175830_,
                        this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                        1, 0.3, 0.3, 0.3, 0.05);
            }
        }

        // Expanding shock ring left behind by the last screech
        if (ringTicks > 0) {
            // The radius widens by 0.55 per tick, from 0.55 when ringTicks is 12 to 6.6 when it is
            // 1.
            double growth = (RING_LEN - ringTicks + 1) * 0.55;
            for (int i = 0; i < 28; i++) {
                // 28 points spaced 2π/28 apart form the ring at the center's height.
                double a = (Math.PI * 2 / 28) * i;
                double x = ringCenter.f_82479_ + Math.cos(a) * growth;
                double z = ringCenter.f_82481_ + Math.sin(a) * growth;
                sl.m_8767_(new DustParticleOptions(tint(), 1.4F),
                        x, ringCenter.f_82480_, z, 1, 0.0, 0.0, 0.0, 0.0);
                if (i % 4 == 0) {
                    // This point takes the ring's x but keeps the center's z and lifts y by half
                    // the radius times sin(a), so the seven points drawn per tick trace a vertical
                    // arc.
                    sl.m_8767_(new DustParticleOptions(tint(), 1.1F),
                            x, ringCenter.f_82480_ + Math.sin(a) * growth * 0.5, ringCenter.f_82481_,
                            1, 0.0, 0.0, 0.0, 0.0);
                    sl.m_8767_(ParticleTypes.f_235898_,
                            x, ringCenter.f_82480_ + 0.2, z,
                            1, 0.0, 0.02, 0.0, 0.0);
                }
            }
            // After 12 draws the counter reaches 0 and the ring stops.
            ringTicks--;
        }

        // Share the target with idle bats nearby
        if (target != null && this.f_19797_ % 20 == 0) {
            // Every 20 ticks, bats within 18 blocks that have no target adopt this one; bats that
            // already have a target keep it, so this bat itself is unchanged.
            AABB area = this.m_20191_().m_82400_(18.0);
            List<EchoBatEntity> nearby = sl.m_45976_(EchoBatEntity.class, area);
            for (EchoBatEntity b : nearby) {
                if (b.m_5448_() == null) {
                    b.m_6710_(target);
                }
            }
        }

        if (swarming && target instanceof Player player) {
            // Only the leader emits this game event at the player's position, once every 30 ticks.
            if (this.f_19797_ % 30 == 0 && isLeader(sl, player)) {
                sl.m_142346_(player, GameEvent.f_157815_, player.m_20183_());
            }

            // The phase comes from the shared clock, so all swarming bats reach this on the same
            // tick, but screech limits the area effects to the leader.
            if (phase == SCREECH_AT) {
                screech(sl, player);
            }
        }
    }

    // The bat with the lowest id among those targeting the player leads the swarm
    private boolean isLeader(ServerLevel sl, Player player) {
        // Only swarming bats within 6 blocks that target this player count. The check returns
        // true when none has a lower id, so separate groups farther away can each have a leader.
        AABB area = player.m_20191_().m_82400_(6.0);
        // For example, if bats with ids 41 and 57 both match, only 41 finds no lower id; because
        // the comparison is strict, a bat never disqualifies itself.
        List<EchoBatEntity> bats = sl.m_6443_(EchoBatEntity.class, area,
                b -> b.m_5448_() == player && b.isSwarming());
        for (EchoBatEntity b : bats) {
            if (b.m_19879_() < this.m_19879_()) return false;
        }
        return true;
    }

    private void screech(ServerLevel sl, Player player) {
        // Every screeching bat plays these sounds and particles, not only the leader.
        sl.m_5594_(null, this.m_20183_(),
                SoundEvents.f_215750_, SoundSource.HOSTILE, 1.2F, 1.9F);
        sl.m_5594_(null, this.m_20183_(),
                SoundEvents.f_11734_, SoundSource.HOSTILE, 2.0F, 0.6F);

        sl.m_8767_(new ShriekParticleOption(0),
                this.m_20185_(), this.m_20186_() + 0.4, this.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
        sl.m_8767_(ParticleTypes.f_235902_, this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                1, 0.0, 0.0, 0.0, 0.0);
        sl.m_8767_(new DustParticleOptions(tint(), 1.6F),
                this.m_20185_(), this.m_20186_() + 0.3, this.m_20189_(),
                14, 0.5, 0.5, 0.5, 0.1);

        // Only the leader applies the area damage and effects
        if (!isLeader(sl, player)) return;

        // The ring and the damage center on a point one block above the player's position, not on
        // the bat.
        Vec3 center = player.m_20182_().m_82520_(0.0, 1.0, 0.0);
        this.ringCenter = center;
        this.ringTicks  = RING_LEN;
        sl.m_8767_(ParticleTypes.f_235902_,
                center.f_82479_, center.f_82480_, center.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);

        AABB area = player.m_20191_().m_82400_(6.0);
        // The count includes the leader when it is inside the box. Six bats give 2 + 3 = 5 damage,
        // two bats give 3, which is the lower bound, and 14 or more reach the cap of 8. An evolved
        // leader multiplies after the bounds, so 5 becomes 8.
        int around = sl.m_45976_(EchoBatEntity.class, area).size();
        float dmg = Mth.m_14036_(2.0F + 0.5F * around, 3.0F, 8.0F)
                * (evolved() ? 1.6F : 1.0F);

        // Other bats and sculk creatures are spared; any other living entity in the box is hit,
        // not just players.
        List<LivingEntity> targets = sl.m_6443_(LivingEntity.class, area,
                le -> !(le instanceof EchoBatEntity) && !RadiationEffect.isSculkCreature(le));
        for (LivingEntity le : targets) {
            // Players for which m_7500_ or m_5833_ is true take neither damage nor knockback.
            if (le instanceof Player lp && (lp.m_7500_() || lp.m_5833_())) continue;
            le.m_6469_(sl.m_269111_().m_269285_(this), dmg);
            // Horizontal knockback away from the ring center
            Vec3 out = le.m_20182_().m_82546_(center).m_82542_(1.0, 0.0, 1.0);
            // The targeted player stands directly below the center, so its horizontal offset is
            // zero; a random horizontal direction replaces it so normalizing has a direction to
            // work with.
            if (out.m_82556_() < 1.0E-4) {
                out = new Vec3(this.f_19796_.m_188500_() - 0.5, 0.0,
                        this.f_19796_.m_188500_() - 0.5);
            }
            // Whatever the distance from the center, the push is normalized to 0.5 horizontally
            // and then given 0.15 upward.
            out = out.m_82541_().m_82490_(0.5);
            le.m_20256_(le.m_20184_().m_82520_(out.f_82479_, 0.15, out.f_82481_));
            le.f_19864_ = true;
        }

        // This loop skips the same players the damage loop skips and covers the same box.
        for (Player p : sl.m_45976_(Player.class, area)) {
            if (p.m_5833_() || p.m_7500_()) continue;
            // Instability lasts 400 ticks from an evolved leader and 260 otherwise; the 120-tick
            // radiation comes only from an evolved one.
            p.m_7292_(new MobEffectInstance(ModEffects.ACOUSTIC_INSTABILITY.get(),
                    evolved() ? 400 : 260, 0, false, true));
            if (evolved()) {
                p.m_7292_(new MobEffectInstance(ModEffects.RADIATION.get(), 120, 0));
            }
            p.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 280, 0, false, false));
            sl.m_142346_(p, GameEvent.f_223700_, p.m_20183_());
            sl.m_142346_(p, GameEvent.f_223701_, p.m_20183_());
            sl.m_5594_(null, p.m_20183_(),
                    SoundEvents.f_215772_, SoundSource.HOSTILE, 1.5F, 1.8F);
        }
    }

    @Override
    protected SoundEvent m_7515_()                { return SoundEvents.f_11731_; }
    @Override
    protected SoundEvent m_7975_(DamageSource s)  { return SoundEvents.f_11733_; }
    @Override
    protected SoundEvent m_5592_()                { return SoundEvents.f_11732_; }

    /**
     * Keeps the bat moving around its live target, and because it claims the MOVE flag,
     * lower-priority movement goals wait.
     */
    private static class SwarmGoal extends Goal {
        private final EchoBatEntity bat;

        SwarmGoal(EchoBatEntity bat) {
            this.bat = bat;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            LivingEntity t = bat.m_5448_();
            return t != null && t.m_6084_();
        }

        @Override
        public boolean m_8045_() { return m_8036_(); }

        @Override
        public void m_8037_() {
            LivingEntity t = bat.m_5448_();
            if (t == null) return;
            // Circle the target; the id-based golden angle offset spreads bats apart
            int id = bat.m_19879_();
            // 2.39996 radians is the golden angle, so consecutive ids start far apart, and 0.20
            // radians per tick makes one lap in about 31 ticks.
            double ang = id * 2.39996D + bat.f_19797_ * 0.20D;
            // The radius is 1.5, 1.95 or 2.4 blocks depending on id % 3; for example, id 7 gives
            // 1.95.
            double r = 1.5D + (id % 3) * 0.45D;
            // The height above the target's y is 0.30, plus the absolute value of the Mth.m_14031_
            // term, plus 0.35 for each step of id % 3, which layers bats by id.
            double y = 0.30D + Math.abs(Mth.m_14031_(bat.f_19797_ * 0.35F + id)) * 1.0D + (id % 3) * 0.35D;
            double tx = t.m_20185_() + Math.cos(ang) * r;
            double tz = t.m_20189_() + Math.sin(ang) * r;
            double ty = t.m_20186_() + y;
            // Bats farther than 4 blocks close in at speed 2.2, then drop to 1.4 once near.
            double spd = bat.m_20270_(t) > 4.0F ? 2.2D : 1.4D;
            bat.m_21566_().m_6849_(tx, ty, tz, spd);
            bat.m_21563_().m_24960_(t, 30.0F, 30.0F);
        }
    }
}
