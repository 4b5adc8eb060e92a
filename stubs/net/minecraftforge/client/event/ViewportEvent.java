// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.Camera;

public class ViewportEvent extends net.minecraftforge.eventbus.api.Event {
    public static class ComputeCameraAngles extends ViewportEvent {
        private float yaw, pitch, roll;
        /**
         * Camera and partial tick are ignored, so Forge's getCamera and getPartialTick are absent.
         */
        public ComputeCameraAngles(Camera c, double partialTick, float yaw, float pitch, float roll) { this.yaw = yaw; this.pitch = pitch; this.roll = roll; }
        public float getYaw() { return yaw; }
        public float getPitch() { return pitch; }
        public float getRoll() { return roll; }
        public void setYaw(float v) { yaw = v; }
        public void setPitch(float v) { pitch = v; }
        public void setRoll(float v) { roll = v; }
    }

    public static class ComputeFov extends ViewportEvent {
        private double fov;
        public ComputeFov(Camera c, double partialTick, double fov) { this.fov = fov; }
        public double getFOV() { return fov; }
        public void setFOV(double v) { fov = v; }
    }
}
