// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.effect;

import java.util.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    final Map<Attribute, AttributeModifier> mods = new LinkedHashMap<>();

    /**
     * Category and color are dropped here; the game keeps them.
     */
    protected MobEffect(MobEffectCategory c, int color) {}

    public MobEffect m_19472_(Attribute a, String uuid, double v, AttributeModifier.Operation o) {
        mods.put(a, new AttributeModifier(UUID.fromString(uuid), "effect", v, o));
        return this;
    }

    public void m_19478_(LivingEntity e, AttributeMap m, int amp) {
        mods.forEach((a, x) -> {
            AttributeInstance i = m.m_22146_(a);
            if (i == null) return;
            i.m_22130_(x);
            i.m_22118_(new AttributeModifier(x.id(), x.name(), x.amount() * (amp + 1), x.operation()));
        });
    }

    public void m_19469_(LivingEntity e, AttributeMap m, int amp) {
        mods.forEach((a, x) -> {
            AttributeInstance i = m.m_22146_(a);
            if (i != null) i.m_22130_(x);
        });
    }

    public void m_6742_(LivingEntity e, int amp) {}
    public boolean m_6584_(int duration, int amp) { return false; }
}
