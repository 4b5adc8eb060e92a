// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface EntityGetter {
    List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> p);

    default <T extends Entity> List<T> m_6443_(Class<T> c, AABB box, Predicate<? super T> p) {
        return m_6249_(null, box, c::isInstance).stream().map(c::cast).filter(p).toList();
    }

    /**
     * Keeps spectators, unlike Minecraft, which filters them out here.
     */
    default <T extends Entity> List<T> m_45976_(Class<T> c, AABB box) { return m_6443_(c, box, e -> true); }
}
