// Stand-in for Forge 47.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacementRegisterEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Only OR exists; Forge also has AND and REPLACE.
     */
    public enum Operation { OR }
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type place, Heightmap.Types height, SpawnPlacements.SpawnPredicate<T> pred, Operation op) {
        SpawnPlacements.register(type, place, height, pred, op == Operation.OR);
    }
}
