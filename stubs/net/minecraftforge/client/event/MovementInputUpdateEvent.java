// Stand-in for Forge 47.
package net.minecraftforge.client.event;

import net.minecraft.client.player.Input;

/**
 * Drops the player argument; Forge's event keeps it.
 */
public class MovementInputUpdateEvent extends net.minecraftforge.eventbus.api.Event {
    private final Input input;
    public MovementInputUpdateEvent(net.minecraft.world.entity.player.Player p, Input input) { this.input = input; }
    public Input getInput() { return input; }
}
