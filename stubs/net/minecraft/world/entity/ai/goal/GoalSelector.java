// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    static class Slot {
        final int p;
        final Goal g;
        boolean on;

        Slot(int p, Goal g) { this.p = p; this.g = g; }

        boolean clash(Slot o) { return on && !Collections.disjoint(g.m_7684_(), o.g.m_7684_()); }
        void stop() { on = false; g.m_8041_(); }
    }

    final List<Slot> slots = new ArrayList<>();

    public void m_25352_(int p, Goal g) {
        slots.add(new Slot(p, g));
        slots.sort(Comparator.comparingInt(s -> s.p));
    }

    // starts unless a running goal of equal or better priority holds a flag
    public void m_25373_() {
        for (Slot s : slots)
            if (s.on && !s.g.m_8045_()) s.stop();
        for (Slot s : slots)
            if (!s.on && slots.stream().noneMatch(o -> o.p <= s.p && o.clash(s)) && s.g.m_8036_()) {
                for (Slot o : slots)
                    if (o.clash(s)) o.stop();
                s.on = true;
                s.g.m_8056_();
            }
        for (Slot s : slots)
            if (s.on) s.g.m_8037_();
    }
}
