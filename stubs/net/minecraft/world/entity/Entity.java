// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    static int ids;
    final EntityType<?> type;
    final Level level;
    final int id = ++ids;
    protected final RandomSource f_19796_;
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public boolean f_19864_;
    double x, y, z;
    Vec3 v = Vec3.f_82478_;
    AABB box;
    boolean noGravity;

    public Entity(EntityType<?> t, Level l) {
        type = t;
        level = l;
        // Seeded from the level's generator here; the game gives each entity its own unseeded
        // source.
        f_19796_ = RandomSource.m_216335_(l.f_46441_.r().nextInt());
        f_19804_ = new SynchedEntityData(this);
        m_6034_(0, 0, 0);
        m_8097_();
    }

    protected abstract void m_8097_();
    // abstract in the game
    protected void m_7378_(CompoundTag t) {}
    protected void m_7380_(CompoundTag t) {}
    public Packet<ClientGamePacketListener> m_5654_() { return null; }

    public EntityType<?> m_6095_() { return type; }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public RandomSource m_217043_() { return f_19796_; }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        float w = type.m_20678_() / 2;
        box = new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }

    public Vec3 m_20182_() { return new Vec3(x, y, z); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(x, y, z); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double f) { return y + type.m_20679_() * f; }
    public AABB m_20191_() { return box; }
    public Vec3 m_20184_() { return v; }
    public void m_20256_(Vec3 m) { v = m; }
    public void m_20242_(boolean b) { noGravity = b; }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }
    public double m_20280_(Entity e) { return m_20182_().m_82557_(e.m_20182_()); }
    public boolean m_5833_() { return false; }
    public boolean m_6047_() { return false; }
    public boolean m_20145_() { return false; }
    /**
     * Always true here, unlike the game, which gives false once the entity is removed.
     */
    public boolean m_6084_() { return true; }
    public boolean m_6469_(DamageSource s, float amount) { return false; }
    public DamageSources m_269291_() { return level.m_269111_(); }
    protected double gravity() { return 0.08; }

    // axis by axis, stopping at block faces
    public void m_8119_() {
        f_19797_++;
        double[] d = {v.f_82479_, v.f_82480_, v.f_82481_};
        boolean onGround = false;
        for (int i = 0; i < 3; i++) {
            if (d[i] == 0) continue;
            double[] m = new double[3];
            m[i] = d[i];
            AABB b = box.m_82386_(m[0], m[1], m[2]);
            if (!free(b)) {
                double lo = i == 0 ? box.f_82288_ : i == 1 ? box.f_82289_ : box.f_82290_;
                double hi = i == 0 ? box.f_82291_ : i == 1 ? box.f_82292_ : box.f_82293_;
                m[i] = d[i] < 0 ? Math.min(0, Math.ceil(lo + d[i]) - lo) : Math.max(0, Math.floor(hi + d[i]) - hi);
                b = box.m_82386_(m[0], m[1], m[2]);
                onGround |= i == 1 && d[1] < 0;
                d[i] = 0;
            }
            if (free(b)) box = b;
        }
        x = (box.f_82288_ + box.f_82291_) / 2;
        y = box.f_82289_;
        z = (box.f_82290_ + box.f_82293_) / 2;
        double f = onGround ? 0.546 : 0.91;
        v = new Vec3(d[0] * f, (d[1] - (noGravity ? 0 : gravity())) * 0.98, d[2] * f);
    }

    boolean free(AABB b) {
        for (int i = fl(b.f_82288_); i <= fl(b.f_82291_ - 1e-7); i++)
            for (int j = fl(b.f_82289_); j <= fl(b.f_82292_ - 1e-7); j++)
                for (int k = fl(b.f_82290_); k <= fl(b.f_82293_ - 1e-7); k++) {
                    BlockPos p = new BlockPos(i, j, k);
                    if (!level.m_8055_(p).m_60812_(level, p).m_83281_()) return false;
                }
        return true;
    }

    static int fl(double d) { return (int) Math.floor(d); }
}
