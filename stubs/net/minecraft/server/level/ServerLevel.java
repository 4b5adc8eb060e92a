// Stand-in for Minecraft 1.20.1: ServerLevel. Not the real game code.
package net.minecraft.server.level;
import java.util.*;
import java.util.function.BooleanSupplier;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;
public class ServerLevel extends Level implements WorldGenLevel{
public ServerLevel(long seed){super(false,seed);}
public<T extends ParticleOptions>int m_8767_(T type,double x,double y,double z,int n,double dx,double dy,double dz,double speed){return 0;}
// entities added while ticking start next tick
public void m_8793_(BooleanSupplier haveTime){
time++;
for(Entity e:new ArrayList<>(entities))if(!e.m_213877_())e.m_8119_();
entities.removeIf(Entity::m_213877_);
}
}
