// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

public class BlockItem extends Item {
    /**
     * The block is ignored, unlike Minecraft, which keeps it for placing.
     */
    public BlockItem(net.minecraft.world.level.block.Block b, Properties p) { super(p); }
}
