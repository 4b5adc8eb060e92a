// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(long seed) { super(false, seed); }

    /**
     * Sends nothing and returns 0, unlike the game, which returns the number of players sent to.
     */
    public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int n, double dx, double dy, double dz, double speed) { return 0; }

    // entities added while ticking start next tick
    public void m_8793_(BooleanSupplier haveTime) {
        time++;
        for (Entity e : new ArrayList<>(entities)) e.m_8119_();
    }
}
