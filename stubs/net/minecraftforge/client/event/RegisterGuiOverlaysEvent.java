// Stand-in for Forge 47: the HUD overlay registration event. Not the real game code.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent extends net.minecraftforge.eventbus.api.Event {
    private final java.util.Map<String, IGuiOverlay> overlays;
    public RegisterGuiOverlaysEvent(java.util.Map<String, IGuiOverlay> overlays) { this.overlays = overlays; }
    public void registerAboveAll(String id, IGuiOverlay o) { if (overlays.putIfAbsent(id, o) != null) throw new IllegalStateException("Overlay already registered: " + id); }
}
