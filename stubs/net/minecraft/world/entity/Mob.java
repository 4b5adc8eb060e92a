// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    protected MoveControl f_21342_ = new MoveControl(this);
    protected int f_21364_;
    final LookControl look = new LookControl(this);
    LivingEntity target;

    protected Mob(EntityType<? extends Mob> t, Level l) {
        super(t, l);
        m_6037_(l); // the navigation is made as the game makes it; nothing reads it back
        if (!l.f_46443_) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return m_21183_().m_22268_(Attributes.f_22277_, 16); }

    public static boolean m_217057_(EntityType<? extends Mob> t, LevelAccessor l, MobSpawnType r, BlockPos p, RandomSource s) {
        // Only checks that the block below has a collision shape; the game allows any spawner
        // spawn and asks the block.
        return !l.m_8055_(p.m_7495_()).m_60812_(l, p.m_7495_()).m_83281_();
    }

    protected void m_8099_() {}
    protected PathNavigation m_6037_(Level l) { return new PathNavigation(this, l); }
    public MoveControl m_21566_() { return f_21342_; }
    public LookControl m_21563_() { return look; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity e) { target = e; }
    protected SoundEvent m_7515_() { return null; }

    /**
     * Navigation and look control are not ticked here, unlike the game.
     */
    public void m_8107_() {
        super.m_8107_();
        if (m_9236_().f_46443_) return;
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21342_.m_8126_();
    }
}
