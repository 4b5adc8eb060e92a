// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public interface LevelAccessor extends EntityGetter, LevelReader, LevelWriter {
    void m_5594_(Player p, BlockPos pos, SoundEvent s, SoundSource src, float volume, float pitch);
    /**
     * Does nothing here; Minecraft dispatches game events to listeners.
     */
    default void m_142346_(Entity e, net.minecraft.world.level.gameevent.GameEvent g, BlockPos pos) {}
}
