// Stand-in for Minecraft's Material: a texture id, and the texture once it was found.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier texture) {
    public record Baked(Identifier sprite) {
    }
}
