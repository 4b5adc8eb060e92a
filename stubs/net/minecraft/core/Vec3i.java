// Stand-in for Minecraft 1.20.1: Vec3i. Not the real game code.
package net.minecraft.core;
public class Vec3i{
final int x,y,z;
public Vec3i(int x,int y,int z){this.x=x;this.y=y;this.z=z;}
public boolean equals(Object o){return o instanceof Vec3i v&&v.x==x&&v.y==y&&v.z==z;}
public int hashCode(){return(y+z*31)*31+x;}
}
