// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();

    /**
     * Only adds the sound to played, unlike the game, which plays it.
     */
    public void m_120367_(SoundInstance sound) { played.add(sound); }
}
