// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent f_157815_ = new GameEvent("flap"), f_223700_ = new GameEvent("shriek"), f_223701_ = new GameEvent("teleport");
}
