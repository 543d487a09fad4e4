// Stand-in for Minecraft's BlockStateModel, with Fabric API's emitQuads: a baked block model, and its unbaked forms.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.minecraft.client.renderer.block.BlockAndTintGetter;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockStateModel {
    void emitQuads(QuadEmitter emitter, BlockAndTintGetter view, BlockPos pos, BlockState state, RandomSource random, Predicate<Direction> cullTest);

    void collectParts(RandomSource random, List<BlockStateModelPart> parts);

    Material.Baked particleMaterial();

    int materialFlags();

    interface Unbaked extends ResolvableModel {
        BlockStateModel bake(ModelBaker baker);

        /**
         * Each call gives a new root; the host bakes each root once, for all the states given it.
         */
        default UnbakedRoot asRoot() {
            return this::bake;
        }
    }

    @FunctionalInterface
    interface UnbakedRoot {
        BlockStateModel bake(ModelBaker baker);
    }
}
