// Stand-in for Forge 47.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid() default "";
        Bus bus() default Bus.FORGE;
        Dist[] value() default { Dist.CLIENT, Dist.DEDICATED_SERVER };

        enum Bus {
            FORGE, MOD;
            /**
             * For MOD, the loading context is fetched when bus() runs, not on get() as in Forge.
             */
            public Supplier<IEventBus> bus() { return this == FORGE ? () -> net.minecraftforge.common.MinecraftForge.EVENT_BUS
                    : net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get()::getModEventBus; }
        }
    }
}
