// Stand-in for Forge 47: packet targets. Not the real game code.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PacketDistributor<T> {
    // players in the entity's level within 128 blocks, the entity itself excluded
    public static final PacketDistributor<Entity> TRACKING_ENTITY = new PacketDistributor<>(e ->
            e.m_9236_().m_6443_(Player.class, e.m_20191_().m_82400_(128), p -> p != e && p.m_20270_(e) <= 128));
    public static final PacketDistributor<Player> PLAYER = new PacketDistributor<>(List::of);
    private final Function<T, List<? extends Player>> players;
    private PacketDistributor(Function<T, List<? extends Player>> players) { this.players = players; }
    public PacketTarget with(Supplier<T> s) { return new PacketTarget(() -> players.apply(s.get())); }

    // players() resolves the target when sent
    public record PacketTarget(Supplier<List<? extends Player>> players) {}
}
