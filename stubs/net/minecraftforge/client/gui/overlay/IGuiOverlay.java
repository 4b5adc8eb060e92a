// Stand-in for Forge 47: a HUD overlay. Not the real game code.
package net.minecraftforge.client.gui.overlay;

public interface IGuiOverlay {
    void render(ForgeGui gui, net.minecraft.client.gui.GuiGraphics g, float partialTick, int width, int height);
}
