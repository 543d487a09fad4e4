// Stand-in for Fabric API's ModelLoadingPlugin: registered plugins are run by the host when models load.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.block.Block;

@FunctionalInterface
public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    void initialize(Context pluginContext);

    @FunctionalInterface
    interface Context {
        void registerBlockStateResolver(Block block, BlockStateResolver resolver);
    }
}
