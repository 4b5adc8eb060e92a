/*
 * Registers the mod's four mob effects. Radiation and sculk poison come from their own classes,
 * while Evolved and Acoustic Instability are built inline; Evolution.isEvolved tests entities for
 * EVOLVED.
 */
package com.example.echogolem.registry;

import com.example.echogolem.EchoGolemMod;
import com.example.echogolem.effect.RadiationEffect;
import com.example.echogolem.effect.SculkPoisonEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEffects {

    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, EchoGolemMod.MODID);

    public static final RegistryObject<MobEffect> RADIATION = EFFECTS.register("radiation", RadiationEffect::new);
    public static final RegistryObject<MobEffect> SCULK_POISON = EFFECTS.register("sculk_poison", SculkPoisonEffect::new);
    // Evolved and Acoustic Instability have no tick of their own: other classes read them.
    public static final RegistryObject<MobEffect> EVOLVED = EFFECTS.register("evolved",
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xB454FF) {});
    /**
     * The empty {} makes an anonymous subclass, which lets this class call the protected MobEffect
     * constructor; the hex value is the effect's color, and the category marks it harmful.
     */
    public static final RegistryObject<MobEffect> ACOUSTIC_INSTABILITY = EFFECTS.register("acoustic_instability",
            () -> new MobEffect(MobEffectCategory.HARMFUL, 0x2DE2E6) {});

    private ModEffects() {}
}
