/*
 * Registers the mod's own items into ITEMS: two spawn eggs, four plain items and a four-piece
 * armor set. ModBlocks also adds its block items to this same register, so ITEMS holds more
 * entries than this class declares.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, EchoGolemMod.MODID);

    /**
     * The egg takes the RegistryObject, not the entity type, so it can be built before the type is
     * resolved; the two hex values are the egg's base and spot colors.
     */
    public static final RegistryObject<Item> ECHO_GOLEM_SPAWN_EGG = ITEMS.register("echo_golem_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.ECHO_GOLEM, 0x0B4F6E, 0x31E4EC, new Item.Properties()));
    public static final RegistryObject<Item> IRON_CRAB_SCULK_SPAWN_EGG = ITEMS.register("iron_crab_sculk_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.IRON_CRAB_SCULK, 0x5A5A5A, 0x1FD0D8, new Item.Properties()));

    /**
     * Each of these is an ordinary Item with default properties. Sonic mace and sculk orb have no
     * behavior of their own here.
     */
    public static final RegistryObject<Item> ECHO_HEART = plain("echo_heart");
    public static final RegistryObject<Item> INFECTED_IRON_INGOT = plain("infected_iron_ingot");
    public static final RegistryObject<Item> SONIC_MACE = plain("sonic_mace");
    public static final RegistryObject<Item> SCULK_ORB = plain("sculk_orb");

    /**
     * All four pieces use the iron armor material, so they share iron's protection and durability
     * and differ only in the slot type.
     */
    public static final RegistryObject<Item> INFECTED_IRON_HELMET = armor("infected_iron_helmet", ArmorItem.Type.HELMET);
    public static final RegistryObject<Item> INFECTED_IRON_CHESTPLATE = armor("infected_iron_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final RegistryObject<Item> INFECTED_IRON_LEGGINGS = armor("infected_iron_leggings", ArmorItem.Type.LEGGINGS);
    public static final RegistryObject<Item> INFECTED_IRON_BOOTS = armor("infected_iron_boots", ArmorItem.Type.BOOTS);

    private static RegistryObject<Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    private static RegistryObject<Item> armor(String name, ArmorItem.Type type) {
        return ITEMS.register(name, () -> new ArmorItem(ArmorMaterials.IRON, type, new Item.Properties()));
    }

    private ModItems() {}
}
