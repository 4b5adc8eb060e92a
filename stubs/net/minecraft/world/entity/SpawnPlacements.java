// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SpawnPlacements {
    record Entry(Type type, Heightmap.Types height, SpawnPredicate p) {}
    static final Map<EntityType<?>, Entry> ENTRIES = new HashMap<>();

    // stand-in for Forge
    public static <T extends Entity> void register(EntityType<T> e, Type t, Heightmap.Types h, SpawnPredicate<T> p, boolean or) {
        Entry o = ENTRIES.get(e);
        ENTRIES.put(e, new Entry(t, h, o == null || !or ? p : (a, b, c, d, r) -> o.p.m_217080_(a, b, c, d, r) || p.m_217080_(a, b, c, d, r)));
    }

    public static Type m_21752_(EntityType<?> e) {
        Entry o = ENTRIES.get(e);
        return o == null ? Type.NO_RESTRICTIONS : o.type;
    }

    public static Heightmap.Types m_21765_(EntityType<?> e) {
        Entry o = ENTRIES.get(e);
        return o == null ? Heightmap.Types.MOTION_BLOCKING_NO_LEAVES : o.height;
    }

    public static <T extends Entity> boolean m_217074_(EntityType<T> e, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource s) {
        Entry o = ENTRIES.get(e);
        return o == null || o.p.m_217080_(e, l, r, p, s);
    }

    public enum Type { ON_GROUND, NO_RESTRICTIONS }

    public interface SpawnPredicate<T extends Entity> {
        boolean m_217080_(EntityType<T> t, ServerLevelAccessor l, MobSpawnType r, BlockPos p, RandomSource s);
    }
}
