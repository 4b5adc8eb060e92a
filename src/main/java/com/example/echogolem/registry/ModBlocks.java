/*
 * Registers the mod's blocks and, for three of them, block items into ModItems.ITEMS. All blocks
 * except void fire go through the plain helper, which takes only a strength. Each item supplier
 * fetches its block through block.get() when the item is built, so the RegistryObject is passed in
 * rather than the block itself, which would not yet exist.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, EchoGolemMod.MODID);

    // The fire VoidResonanceBeam lays; no collision, gone at a touch.
    public static final RegistryObject<Block> VOID_FIRE = BLOCKS.register("void_fire",
            () -> new FireBlock(BlockBehaviour.Properties.m_284310_().m_60910_().m_280170_().m_60978_(0.0F)));
    /**
     * The strengths differ per block: 0.2 for radioactive sculk, 3.0 for the core and the trap,
     * and 1.5 for both crystal blocks.
     */
    public static final RegistryObject<Block> RADIOACTIVE_SCULK = plain("radioactive_sculk", 0.2F);
    public static final RegistryObject<Block> RADIOACTIVE_SCULK_CORE = plain("radioactive_sculk_core", 3.0F);
    public static final RegistryObject<Block> RUSTED_IRON_TRAP = plain("rusted_iron_trap", 3.0F);
    public static final RegistryObject<Block> SCULK_CRYSTAL = plain("sculk_crystal", 1.5F);
    public static final RegistryObject<Block> SCULK_CRYSTAL_BLOCK = plain("sculk_crystal_block", 1.5F);

    /**
     * Only three of the six blocks get items here; void fire, radioactive sculk and its core have
     * none in this class.
     */
    public static final RegistryObject<Item> RUSTED_IRON_TRAP_ITEM = item("rusted_iron_trap", RUSTED_IRON_TRAP);
    public static final RegistryObject<Item> SCULK_CRYSTAL_ITEM = item("sculk_crystal", SCULK_CRYSTAL);
    public static final RegistryObject<Item> SCULK_CRYSTAL_BLOCK_ITEM = item("sculk_crystal_block", SCULK_CRYSTAL_BLOCK);

    private static RegistryObject<Block> plain(String name, float strength) {
        // Every plain block shares the same default properties apart from the given strength.
        return BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(strength)));
    }

    private static RegistryObject<Item> item(String name, RegistryObject<Block> block) {
        return ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    private ModBlocks() {}
}
