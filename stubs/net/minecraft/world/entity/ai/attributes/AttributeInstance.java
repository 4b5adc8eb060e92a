// Stand-in for Minecraft 1.20.1: AttributeInstance. Not the real game code.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.*;
public class AttributeInstance{
final Attribute a;final double base;final Map<UUID,AttributeModifier>mods=new LinkedHashMap<>();
AttributeInstance(Attribute a,double base){this.a=a;this.base=base;}
public void m_22118_(AttributeModifier m){mods.put(m.id(),m);}
public void m_22130_(AttributeModifier m){mods.remove(m.id());}
public double m_22135_(){double v=base,r;for(AttributeModifier m:mods.values())if(m.operation()==ADDITION)v+=m.amount();r=v;
for(AttributeModifier m:mods.values())if(m.operation()==MULTIPLY_BASE)r+=v*m.amount();
for(AttributeModifier m:mods.values())if(m.operation()==MULTIPLY_TOTAL)r*=1+m.amount();
return Math.max(a.min,Math.min(a.max,r));}
}
