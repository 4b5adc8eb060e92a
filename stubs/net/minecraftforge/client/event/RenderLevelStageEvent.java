// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;

public class RenderLevelStageEvent extends net.minecraftforge.eventbus.api.Event {
    /**
     * Only two of Forge's render stages exist here.
     */
    public enum Stage { AFTER_SKY, AFTER_PARTICLES }
    private final Stage stage;
    private final PoseStack poseStack;
    private final Camera camera;
    public RenderLevelStageEvent(Stage s, PoseStack ps, Camera c) { stage = s; poseStack = ps; camera = c; }
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public Camera getCamera() { return camera; }
}
