// Stand-in for Minecraft 1.20.1.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11731_ = s("entity.bat.ambient"), f_11732_ = s("entity.bat.death"), f_11733_ = s("entity.bat.hurt"),
            f_11734_ = s("entity.bat.loop"), f_11738_ = s("block.beacon.deactivate"), f_144212_ = s("block.sculk_sensor.clicking"),
            f_215740_ = s("block.sculk_catalyst.bloom"), f_215750_ = s("block.sculk_shrieker.shriek"), f_215771_ = s("entity.warden.sonic_boom"),
            f_215772_ = s("entity.warden.sonic_charge"), f_276532_ = s("block.amethyst_block.resonate");

    static SoundEvent s(String name) { return SoundEvent.m_262824_(new net.minecraft.resources.ResourceLocation(name)); }
}
