// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

public record AttributeModifier(java.util.UUID id, String name, double amount, Operation operation) {
    public enum Operation { MULTIPLY_TOTAL }
}
