// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, float m_20678_, float m_20679_, String id) {
    public static final EntityType<Warden> f_217015_ = Builder.m_20704_(Warden::new, MobCategory.MONSTER).m_20699_(0.9F, 2.9F).m_20712_("warden");
    /**
     * The null factory makes creating a player throw here; the game's player type returns null.
     */
    public static final EntityType<Player> f_20532_ = Builder.<Player>m_20704_(null, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    public T m_20615_(Level l) { return factory.m_20721_(this, l); }
    public String toString() { return id; }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> t, Level l);
    }

    public static class Builder<T extends Entity> {
        final EntityFactory<T> f;
        float w = 0.6F, h = 1.8F;

        Builder(EntityFactory<T> f) { this.f = f; }

        /**
         * The category is ignored here; the game stores it.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(f); }
        public Builder<T> m_20699_(float w, float h) { this.w = w; this.h = h; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(f, w, h, id); }
    }
}
