// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
    private final java.util.Map<String, IGuiOverlay> overlays;
    public RegisterGuiOverlaysEvent(java.util.Map<String, IGuiOverlay> overlays) { this.overlays = overlays; }
    /**
     * Repeated ids overwrite here; Forge throws instead.
     */
    public void registerAboveAll(String id, IGuiOverlay o) { overlays.put(id, o); }
}
