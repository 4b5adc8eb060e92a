// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Options f_91066_ = new Options();
    public Font f_91062_ = new Font();
    public boolean paused;
    private final SoundManager sounds = new SoundManager();
    private final RenderBuffers buffers = new RenderBuffers();
    private final EntityRenderDispatcher dispatcher = new EntityRenderDispatcher();

    /**
     * The instance is created lazily on the first call, whereas Minecraft's getInstance returns
     * the instance its constructor set.
     */
    public static Minecraft m_91087_() { return instance == null ? instance = new Minecraft() : instance; }
    public boolean m_91104_() { return paused; }
    public SoundManager m_91106_() { return sounds; }
    public RenderBuffers m_91269_() { return buffers; }
    public EntityRenderDispatcher m_91290_() { return dispatcher; }
}
