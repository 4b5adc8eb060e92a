/*
 * Registers five entity types under the mod id. Each supplier pairs an entity constructor with a
 * MobCategory, passes two size floats, and repeats the registry name as the last argument. Nothing
 * is built until the deferred register fires, which is why ModItems' spawn eggs hold these
 * RegistryObjects rather than the types.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;
import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.entity.EchoGolemEntity;
import com.example.echogolem.entity.IronCrabSculkEntity;
import com.example.echogolem.entity.SculkOrbEntity;
import com.example.echogolem.projectile.BoneSpikeProjectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, EchoGolemMod.MODID);

    /**
     * The golem is filed as MISC, unlike the crab and the bat below, which are MONSTER.
     */
    public static final RegistryObject<EntityType<EchoGolemEntity>> ECHO_GOLEM = ENTITIES.register("echo_golem",
            () -> EntityType.Builder.m_20704_(EchoGolemEntity::new, MobCategory.MISC).m_20699_(1.4F, 2.7F).m_20712_("echo_golem"));
    public static final RegistryObject<EntityType<IronCrabSculkEntity>> IRON_CRAB_SCULK = ENTITIES.register("iron_crab_sculk",
            () -> EntityType.Builder.m_20704_(IronCrabSculkEntity::new, MobCategory.MONSTER).m_20699_(1.2F, 0.8F).m_20712_("iron_crab_sculk"));
    public static final RegistryObject<EntityType<EchoBatEntity>> ECHO_BAT = ENTITIES.register("echo_bat",
            () -> EntityType.Builder.m_20704_(EchoBatEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 0.9F).m_20712_("echo_bat"));
    /**
     * The explicit type argument fixes the builder's generic type for the constructor reference;
     * the spike and the orb are MISC, and neither extends Mob.
     */
    public static final RegistryObject<EntityType<BoneSpikeProjectile>> BONE_SPIKE = ENTITIES.register("bone_spike",
            () -> EntityType.Builder.<BoneSpikeProjectile>m_20704_(BoneSpikeProjectile::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("bone_spike"));
    public static final RegistryObject<EntityType<SculkOrbEntity>> SCULK_ORB = ENTITIES.register("sculk_orb",
            () -> EntityType.Builder.<SculkOrbEntity>m_20704_(SculkOrbEntity::new, MobCategory.MISC).m_20699_(0.4F, 0.4F).m_20712_("sculk_orb"));

    private ModEntities() {}
}
