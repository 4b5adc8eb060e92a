// Stand-in for Forge 47: ForgeHooks. Not the real game code.
package net.minecraftforge.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks {
    // true when a listener cancelled the tick
    public static boolean onLivingTick(LivingEntity e) { return MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(e)); }
}
