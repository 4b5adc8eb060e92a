// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import net.minecraft.world.entity.*;

public class SpawnEggItem extends Item {
    public SpawnEggItem(EntityType<? extends Mob> t, int back, int spots, Properties p) { super(p); }
}
