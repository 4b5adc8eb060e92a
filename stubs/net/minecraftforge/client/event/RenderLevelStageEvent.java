// Stand-in for Forge 47: the level render stage event. Not the real game code.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;

public class RenderLevelStageEvent extends net.minecraftforge.eventbus.api.Event {
    public enum Stage { AFTER_SKY, AFTER_SOLID_BLOCKS, AFTER_PARTICLES, AFTER_WEATHER }
    private final Stage stage;
    private final PoseStack poseStack;
    private final Camera camera;
    public RenderLevelStageEvent(Stage s, PoseStack ps, Camera c) { stage = s; poseStack = ps; camera = c; }
    public Stage getStage() { return stage; }
    public PoseStack getPoseStack() { return poseStack; }
    public Camera getCamera() { return camera; }
}
