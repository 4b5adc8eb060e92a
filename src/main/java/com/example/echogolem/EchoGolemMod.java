/*
 * Hooks the mod into Forge at load time. The constructor gets the mod event bus, starts
 * networking, attaches every DeferredRegister holder to that bus and subscribes three listeners.
 * Forge fires those listeners later, during setup. One supplies attribute sets for the three
 * custom entities, one registers natural-spawn rules for two of them, and one puts spawn eggs,
 * items and block items into four vanilla creative tabs. All registers must be attached before the
 * bus posts its registry events, so the work is done in the constructor rather than in a later
 * event.
 */
package com.example.echogolem;

import com.example.echogolem.entity.EchoBatEntity;
import com.example.echogolem.entity.EchoGolemEntity;
import com.example.echogolem.entity.IronCrabSculkEntity;
import com.example.echogolem.network.ModNetwork;
import com.example.echogolem.registry.ModBlockEntities;
import com.example.echogolem.registry.ModBlocks;
import com.example.echogolem.registry.ModCreativeTabs;
import com.example.echogolem.registry.ModEffects;
import com.example.echogolem.registry.ModEntities;
import com.example.echogolem.registry.ModFeatures;
import com.example.echogolem.registry.ModGameEvents;
import com.example.echogolem.registry.ModItems;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(EchoGolemMod.MODID)
public class EchoGolemMod {

    public static final String MODID = "echogolem";

    public EchoGolemMod() {
        // This is the mod-specific bus, not the global game bus; registry events and the three
        // setup events handled below are posted on it.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        // Сначала сеть
        ModNetwork.init();

        // Регистрация объектов через DeferredRegister
        ModEntities.ENTITIES.register(bus);
        ModItems.ITEMS.register(bus);
        ModEffects.EFFECTS.register(bus);
        ModBlocks.BLOCKS.register(bus);
        ModBlockEntities.BLOCK_ENTITIES.register(bus);
        ModFeatures.FEATURES.register(bus);
        ModCreativeTabs.TABS.register(bus);
        ModGameEvents.GAME_EVENTS.register(bus);

        // Слушатели событий шины мода
        bus.addListener(this::registerAttributes);
        bus.addListener(this::registerSpawnPlacements);
        bus.addListener(this::addToCreativeTabs);
    }

    /**
     * Each builder is finished with m_22265_() before it is put, because the event stores
     * completed attribute sets rather than builders.
     */
    private void registerAttributes(EntityAttributeCreationEvent event) {
        // Each entity type that gets spawned needs an entry here.
        event.put(ModEntities.ECHO_GOLEM.get(), EchoGolemEntity.m_28883_().m_22265_());
        event.put(ModEntities.IRON_CRAB_SCULK.get(), IronCrabSculkEntity.createAttributes().m_22265_());
        event.put(ModEntities.ECHO_BAT.get(), EchoBatEntity.createAttributes().m_22265_());
    }

    /**
     * Operation.OR joins each custom check with any predicate already registered for the type, so
     * a spawn passes if either one accepts it. The heightmap chosen ignores leaves when picking
     * the surface height.
     */
    private void registerSpawnPlacements(SpawnPlacementRegisterEvent event) {
        event.register(
                ModEntities.IRON_CRAB_SCULK.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                IronCrabSculkEntity::checkSpawnRules,
                SpawnPlacementRegisterEvent.Operation.OR
        );
        // NO_RESTRICTIONS, unlike the crab's ON_GROUND, does not require solid ground at the spawn
        // position; only EchoBatEntity.checkSpawnRules decides.
        event.register(
                ModEntities.ECHO_BAT.get(),
                SpawnPlacements.Type.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                EchoBatEntity::checkSpawnRules,
                SpawnPlacementRegisterEvent.Operation.OR
        );
    }

    /**
     * The event is posted once per tab, and each branch matches a single tab key, so each item
     * lands in exactly one of the four tabs.
     */
    private void addToCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256731_) {
            event.accept(ModItems.ECHO_GOLEM_SPAWN_EGG);
            event.accept(ModItems.IRON_CRAB_SCULK_SPAWN_EGG);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256968_) {
            event.accept(ModItems.ECHO_HEART);
            event.accept(ModItems.INFECTED_IRON_INGOT);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256791_) {
            event.accept(ModBlocks.RUSTED_IRON_TRAP_ITEM);
            event.accept(ModBlocks.SCULK_CRYSTAL_ITEM);
            event.accept(ModBlocks.SCULK_CRYSTAL_BLOCK_ITEM);
        }
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(ModItems.SONIC_MACE);
            event.accept(ModItems.INFECTED_IRON_HELMET);
            event.accept(ModItems.INFECTED_IRON_CHESTPLATE);
            event.accept(ModItems.INFECTED_IRON_LEGGINGS);
            event.accept(ModItems.INFECTED_IRON_BOOTS);
        }
    }
}
