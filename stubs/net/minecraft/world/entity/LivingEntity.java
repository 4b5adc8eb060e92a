// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    final AttributeMap attributes;
    float health;
    public float f_20883_, f_20885_, walkSpeed, walkPos;
    final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
    InteractionHand hand = InteractionHand.MAIN_HAND;
    ItemStack using = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) {
        super(t, l);
        attributes = new AttributeMap(DefaultAttributes.m_22297_(t));
        health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_);
    }

    protected void m_8097_() {}
    public double m_21133_(Attribute a) { return attributes.m_22146_(a).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float h) { health = Math.max(0, Math.min(h, m_21233_())); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public boolean m_6084_() { return health > 0; }
    protected SoundEvent m_7975_(DamageSource s) { return null; }
    protected SoundEvent m_5592_() { return null; }

    /**
     * Health drops by exactly amount, without the game's armor, invulnerability time or death
     * handling.
     */
    public boolean m_6469_(DamageSource s, float amount) {
        if (!m_6084_() || amount <= 0) return false;
        m_21153_(health - amount);
        return true;
    }

    public boolean m_7292_(MobEffectInstance i) {
        MobEffect e = i.m_19544_();
        MobEffectInstance o = effects.get(e);
        // Replaces the old effect when either amplifier or duration is larger, so a weaker, longer
        // effect overrides a stronger one; the game keeps the stronger and holds the weaker as
        // hidden.
        if (o != null && i.m_19564_() <= o.m_19564_() && i.m_19557_() <= o.m_19557_()) return false;
        m_21195_(e);
        effects.put(e, i);
        e.m_19478_(this, attributes, i.m_19564_());
        return true;
    }

    public boolean m_21023_(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return effects.get(e); }
    public Collection<MobEffectInstance> m_21220_() { return effects.values(); }

    public boolean m_21195_(MobEffect e) {
        MobEffectInstance i = effects.remove(e);
        if (i != null) e.m_19469_(this, attributes, i.m_19564_());
        return i != null;
    }

    public void m_8119_() {
        double px = x, pz = z;
        super.m_8119_();
        walkSpeed += (Math.min(1, (float) Math.hypot(x - px, z - pz) * 4) - walkSpeed) * 0.4F;
        walkPos += walkSpeed;
        // Movement has already run when this cancels, unlike Forge, where a cancel skips the whole
        // tick.
        if (net.minecraftforge.common.ForgeHooks.onLivingTick(this)) return;
        for (MobEffectInstance i : new ArrayList<>(effects.values()))
            if (!i.tick(this)) m_21195_(i.m_19544_());
        m_8107_();
    }

    public void m_8107_() {}

    public ItemStack m_6844_(EquipmentSlot s) { return items.getOrDefault(s, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot s, ItemStack i) { items.put(s, i); }
    // MAIN_HAND is the only hand here
    public ItemStack m_21120_(InteractionHand h) { return m_6844_(EquipmentSlot.MAINHAND); }
    public void m_21008_(InteractionHand h, ItemStack i) { m_8061_(EquipmentSlot.MAINHAND, i); }
    public void m_6672_(InteractionHand h) { hand = h; using = m_21120_(h); }
    public InteractionHand m_7655_() { return hand; }
    public ItemStack m_21211_() { return using; }
    public void m_5810_() { using = ItemStack.f_41583_; }
    /**
     * True as soon as that item is in use, unlike the game, which also needs five ticks of use.
     */
    public boolean m_21254_() { return using.m_41720_() == Items.f_42740_; }
}
