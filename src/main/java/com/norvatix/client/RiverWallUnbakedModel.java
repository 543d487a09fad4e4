/*
 * Unbaked model for the river wall, registered once and shared by every block state; baking
 * resolves the river stones texture and wraps it in a RiverWallBakedModel, which builds all
 * geometry itself.
 */
package com.norvatix.client;

import com.norvatix.ReosJapan;

import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;

public class RiverWallUnbakedModel implements BlockStateModel.Unbaked {

    private static final Material MATERIAL =
            new Material(Identifier.fromNamespaceAndPath(ReosJapan.MOD_ID, "block/river_stones"));

    @Override
    public void resolveDependencies(ResolvableModel.Resolver resolver) {
    }

    @Override
    public BlockStateModel bake(ModelBaker baker) {
        // Looks up the baked texture; the supplier gives a label for this lookup.
        Material.Baked baked = baker.materials().get(MATERIAL, () -> "reos-japan:river_wall");
        return new RiverWallBakedModel(baked);
    }
}
