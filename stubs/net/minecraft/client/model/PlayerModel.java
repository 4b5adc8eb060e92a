// Stand-in for Minecraft 1.20.1: PlayerModel (slim arms come from the baked layer). Not the real game code.
package net.minecraft.client.model;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {
    public PlayerModel(net.minecraft.client.model.geom.ModelPart root, boolean slim) { super(root); }
}
