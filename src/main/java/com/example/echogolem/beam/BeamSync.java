/*
 * Keeps a process-wide list of line segments, each stamped with its creation time, that count as
 * live for LIFE_MS milliseconds. Callers add beams and poll active(), which first drops expired
 * entries and then returns the shared list itself. CopyOnWriteArrayList lets adding and iterating
 * happen from different threads.
 */
package com.example.echogolem.beam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.world.phys.Vec3;

/** Реестр лучей с ограниченным временем жизни. */
public final class BeamSync {

    public record Beam(Vec3 start, Vec3 end, long bornMs) {}

    private static final List<Beam> BEAMS = new CopyOnWriteArrayList<>();
    public static final long LIFE_MS = 900;

    private BeamSync() {}

    public static void add(Vec3 start, Vec3 end) {
        BEAMS.add(new Beam(start, end, System.currentTimeMillis()));
    }

    /** Актуальные (неистёкшие) лучи; чистит старые на лету. */
    public static List<Beam> active() {
        long now = System.currentTimeMillis();
        BEAMS.removeIf(b -> now - b.bornMs() >= LIFE_MS);
        return BEAMS;
    }

    public static void clear() { BEAMS.clear(); }
}
