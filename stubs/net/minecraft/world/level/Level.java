// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    public final RandomSource f_46441_;
    public int light = 15;
    public final List<SoundEvent> sounds = new ArrayList<>();
    protected long time;
    protected final List<Entity> entities = new ArrayList<>();
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    final GameRules rules = new GameRules();
    final DamageSources damage = new DamageSources();

    protected Level(boolean clientSide, long seed) { f_46443_ = clientSide; f_46441_ = RandomSource.m_216335_(seed); }

    public long m_46467_() { return time; }
    public void setGameTime(long t) { time = t; }
    public GameRules m_46469_() { return rules; }
    public DamageSources m_269111_() { return damage; }
    /**
     * One light value serves every position, unlike Minecraft, which reads the light stored at
     * each position.
     */
    public int m_45524_(BlockPos p, int amount) { return Math.max(0, light - amount); }
    public BlockState m_8055_(BlockPos p) { return blocks.getOrDefault(p, Blocks.f_50016_.m_49966_()); }

    public boolean m_7731_(BlockPos p, BlockState s, int flags) {
        BlockState old = m_8055_(p);
        if (s.m_60795_()) blocks.remove(p);
        else blocks.put(p, s);
        return old != s;
    }

    /**
     * Ignores drop and the breaking entity and always leaves air; Minecraft can drop items and
     * leaves the block's fluid behind.
     */
    public boolean m_46953_(BlockPos p, boolean drop, Entity by) { return !m_8055_(p).m_60795_() && m_7731_(p, Blocks.f_50016_.m_49966_(), 3); }
    public boolean m_7967_(Entity e) { return entities.add(e); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> p) {
        return entities.stream().filter(e -> e != except && e.m_20191_().m_82381_(box) && p.test(e)).toList();
    }

    /**
     * Only records the sound, with no playback.
     */
    public void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource src, float volume, float pitch) { sounds.add(s); }
    public void m_6263_(Player p, double x, double y, double z, SoundEvent s, SoundSource src, float volume, float pitch) { sounds.add(s); }
    public void m_7605_(Entity e, byte event) {}
}
