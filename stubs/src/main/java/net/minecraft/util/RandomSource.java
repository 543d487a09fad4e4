// Stand-in for Minecraft's RandomSource: only passed on to models here.
package net.minecraft.util;

public interface RandomSource {
}
