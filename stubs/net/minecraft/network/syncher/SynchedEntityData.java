// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    static int next;
    final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    public SynchedEntityData(Entity e) {}

    /**
     * One counter shared by all classes, unlike the game's per-class ids.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> c, EntityDataSerializer<T> s) { return new EntityDataAccessor<>(next++); }
    public <T> void m_135372_(EntityDataAccessor<T> a, T v) { values.put(a, v); }
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> a) { return (T) values.get(a); }
    public <T> void m_135381_(EntityDataAccessor<T> a, T v) { values.put(a, v); }
}
