/*
 * Unbaked model shared by every state of the slope block; it declares no model dependencies and,
 * when baked, resolves the tokyo slope texture and hands it to a SlopeBakedModel, which builds the
 * geometry from the state.
 */
package com.norvatix.client;

import com.norvatix.ReosJapan;

import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;

public class SlopeUnbakedModel implements BlockStateModel.Unbaked {

    private static final Material MATERIAL =
            new Material(Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, "block/tokyo_slope"));

    @Override
    public void resolveDependencies(ResolvableModel.Resolver resolver) {
        // no model dependencies; the material is looked up in bake
    }

    @Override
    public BlockStateModel bake(ModelBaker baker) {
        // The supplier gives a label for this texture lookup.
        Material.Baked baked = baker.materials().get(MATERIAL, () -> "reos-japan:tokyo_slope");
        return new SlopeBakedModel(baked);
    }
}
