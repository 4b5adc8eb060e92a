// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(ResourceLocation m_7904_, float pitch, float volume) implements SoundInstance {
    public static SimpleSoundInstance m_119755_(SoundEvent s, float pitch, float volume) { return new SimpleSoundInstance(s.m_11660_(), pitch, volume); }
}
