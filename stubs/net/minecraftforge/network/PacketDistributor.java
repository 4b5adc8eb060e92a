// Stand-in for Forge 47.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public record PacketDistributor<T>(Function<T, List<? extends Player>> players) {
    /**
     * Picks players, other than the entity, within 128 blocks, not Forge's chunk-tracking set.
     */
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e ->
            e.m_9236_().m_6443_(Player.class, e.m_20191_().m_82400_(128), p -> p != e && p.m_20270_(e) <= 128));

    public PacketTarget with(Supplier<T> s) { return new PacketTarget(() -> players.apply(s.get())); }

    public record PacketTarget(Supplier<List<? extends Player>> players) {}
}
