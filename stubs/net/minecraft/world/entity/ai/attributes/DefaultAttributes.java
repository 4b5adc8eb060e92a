// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.world.entity.*;

public class DefaultAttributes {
    /**
     * Holds only two entity types in a mutable map, unlike Minecraft's fixed table covering every
     * living type.
     */
    public static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.f_217015_, net.minecraft.world.entity.monster.warden.Warden.m_219468_().m_22265_(),
            EntityType.f_20532_, net.minecraft.world.entity.player.Player.m_36340_().m_22265_()));

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> t) { return SUPPLIERS.get(t); }
}
