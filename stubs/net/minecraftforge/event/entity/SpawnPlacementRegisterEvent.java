// Stand-in for Forge 47: the spawn placement event. Not the real game code.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacementRegisterEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Operation { AND, OR, REPLACE }
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type place, Heightmap.Types height, SpawnPlacements.SpawnPredicate<T> pred, Operation op) {
        if (op == Operation.AND) throw new UnsupportedOperationException("AND");
        SpawnPlacements.register(type, place, height, pred, op == Operation.OR);
    }
}
