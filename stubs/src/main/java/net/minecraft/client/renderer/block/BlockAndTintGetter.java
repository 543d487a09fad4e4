// Stand-in for Minecraft's BlockAndTintGetter: the world view handed to models; only passed on here.
package net.minecraft.client.renderer.block;

public interface BlockAndTintGetter {
}
