// Stand-in for Minecraft 1.20.1: BlockPos. Not the real game code.
package net.minecraft.core;
public class BlockPos extends Vec3i{
public BlockPos(int x,int y,int z){super(x,y,z);}
public static BlockPos m_274561_(double x,double y,double z){return new BlockPos((int)Math.floor(x),(int)Math.floor(y),(int)Math.floor(z));}
public static BlockPos m_274446_(Position p){return m_274561_(p.m_7096_(),p.m_7098_(),p.m_7094_());}
public BlockPos m_7918_(int dx,int dy,int dz){return new BlockPos(x+dx,y+dy,z+dz);}
public BlockPos m_6625_(int n){return m_7918_(0,-n,0);}
public BlockPos m_7495_(){return m_6625_(1);}
public BlockPos m_7494_(){return m_6625_(-1);}
}
