// Stand-in for Forge 47.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.minecraftforge.fml.LogicalSide;

public class TickEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Phase { START, END }
    public final LogicalSide side;
    public final Phase phase;
    public TickEvent(LogicalSide side, Phase phase) { this.side = side; this.phase = phase; }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) { super(LogicalSide.CLIENT, phase); }
    }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;
        /**
         * The haveTime supplier is dropped, so Forge's haveTime check is absent.
         */
        public LevelTickEvent(LogicalSide side, Phase phase, Level level, java.util.function.BooleanSupplier haveTime) { super(side, phase); this.level = level; }
    }
}
