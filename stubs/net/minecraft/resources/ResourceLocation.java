// Stand-in for Minecraft 1.20.1: ResourceLocation. Not the real game code.
package net.minecraft.resources;
public record ResourceLocation(String m_135827_,String m_135815_){
public ResourceLocation(String s){this(s.indexOf(58)<0?"minecraft":s.substring(0,s.indexOf(58)),s.substring(s.indexOf(58)+1));}
public String toString(){return m_135827_+":"+m_135815_;}
}
