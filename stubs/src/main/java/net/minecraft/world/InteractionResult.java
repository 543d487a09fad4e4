// Stand-in for Minecraft's InteractionResult: what using an item gave.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    PASS,
    FAIL
}
