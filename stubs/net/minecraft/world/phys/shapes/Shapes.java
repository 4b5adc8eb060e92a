// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.phys.shapes;

public class Shapes {
    /**
     * These shapes hold only an emptiness flag, no boxes.
     */
    static final VoxelShape BLOCK = new VoxelShape(false), EMPTY = new VoxelShape(true);

    public static VoxelShape m_83144_() { return BLOCK; }
    public static VoxelShape m_83040_() { return EMPTY; }
}
