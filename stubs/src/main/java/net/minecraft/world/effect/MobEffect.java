// Stand-in for Minecraft's MobEffect: an effect type, only named here.
package net.minecraft.world.effect;

public record MobEffect(String name) {
}
