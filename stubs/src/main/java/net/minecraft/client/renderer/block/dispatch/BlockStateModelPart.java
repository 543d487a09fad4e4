// Stand-in for Minecraft's BlockStateModelPart: a part of a baked model; the mod adds none.
package net.minecraft.client.renderer.block.dispatch;

public interface BlockStateModelPart {
}
