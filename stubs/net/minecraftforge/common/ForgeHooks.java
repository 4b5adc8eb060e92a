// Stand-in for Forge 47.
package net.minecraftforge.common;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks {
    // true if cancelled; nothing here cancels
    public static boolean onLivingTick(LivingEntity e) { MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(e)); return false; }
}
