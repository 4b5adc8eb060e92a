// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {
    /**
     * The slim flag is ignored here; the game's model keeps it and adds sleeve and jacket parts.
     */
    public PlayerModel(net.minecraft.client.model.geom.ModelPart root, boolean slim) { super(root); }
}
