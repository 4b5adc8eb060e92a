// Stand-in for Forge 47.
package net.minecraftforge.client.gui.overlay;

public interface IGuiOverlay {
    void render(ForgeGui gui, net.minecraft.client.gui.GuiGraphics g, float partialTick, int width, int height);
}
