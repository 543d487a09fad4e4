package com.norvatix.client;

import com.norvatix.ModBlocks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Client-side model registration for the slope and river wall blocks.
 */
public class ReosJapanClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // One plugin registers both blocks, so the baked models are installed together whenever
        // models load.
        ModelLoadingPlugin.register(pluginContext -> {
            registerBakedModel(pluginContext, ModBlocks.TOKYO_SLOPE, new SlopeUnbakedModel());
            registerBakedModel(pluginContext, ModBlocks.RIVER_WALL, new RiverWallUnbakedModel());
        });
    }

    // Every state of the block shares one root model; the baked model reads the state itself.
    private static void registerBakedModel(ModelLoadingPlugin.Context ctx, Block block, BlockStateModel.Unbaked unbaked) {
        ctx.registerBlockStateResolver(block, resolverContext -> {
            // The root is built once per resolver call and shared by every state, since the baked
            // model reads the state itself.
            BlockStateModel.UnbakedRoot root = unbaked.asRoot();
            for (BlockState state : resolverContext.block().getStateDefinition().getPossibleStates()) {
                resolverContext.setModel(state, root);
            }
        });
    }
}
