// Stand-in for Fabric Loader and the game's start: runs the mod's entrypoints, fills the creative tabs and bakes the block models.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.model.loading.v1.BlockStateResolver;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.client.renderer.block.dispatch.BlockStateModel;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Reads only the one fabric.mod.json on the classpath, where Fabric Loader loads every mod it
 * finds.
 */
public final class Start {
    public static final Map<ResourceKey<CreativeModeTab>, List<ItemStack>> TABS = new LinkedHashMap<>();
    public static final Map<Block, Map<BlockState, BlockStateModel>> MODELS = new LinkedHashMap<>();
    private static String modId;

    private Start() {
    }

    /**
     * Starts the mod once; later calls do nothing.
     */
    public static synchronized void start() throws Exception {
        if (modId != null) return;
        JsonObject mod;
        try (Reader in = new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        modId = mod.get("id").getAsString();
        System.out.println("Loading " + modId + " " + mod.get("version").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entrypoint must be a plain class name; Fabric also accepts objects with an adapter
        // and value, and method or field references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.TOOLS_AND_UTILITIES)) {
            List<ItemStack> entries = new ArrayList<>();
            // Every entry goes into the tab whatever its visibility; Minecraft keeps search-only
            // entries out of the tab and parent-only ones out of search.
            CreativeModeTabEvents.modifyOutputEvent(tab).listeners()
                .forEach(listener -> listener.modifyOutput((stack, visibility) -> entries.add(stack)));
            TABS.put(tab, entries);
        }
        ModelLoadingPlugin.PLUGINS.forEach(plugin -> plugin.initialize(Start::bake));
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * Bakes each root the resolver set once; its states share the baked model.
     */
    private static void bake(Block block, BlockStateResolver resolver) {
        ModelBaker baker = () -> (material, debugName) -> findTexture(material, debugName.get());
        Map<BlockStateModel.UnbakedRoot, BlockStateModel> baked = new IdentityHashMap<>();
        Map<BlockState, BlockStateModel> models = new LinkedHashMap<>();
        resolver.resolveBlockStates(new BlockStateResolver.Context() {
            @Override
            public Block block() {
                return block;
            }

            @Override
            public void setModel(BlockState state, BlockStateModel.UnbakedRoot model) {
                models.put(state, baked.computeIfAbsent(model, root -> root.bake(baker)));
            }
        });
        MODELS.put(block, models);
    }

    private static Material.Baked findTexture(Material material, String debugName) {
        Identifier texture = material.texture();
        String path = "assets/" + texture.namespace() + "/textures/" + texture.path() + ".png";
        // A missing texture throws here; Minecraft logs it and uses its missing-texture sprite.
        if (Start.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing texture " + path + " for " + debugName);
        }
        return new Material.Baked(texture);
    }

    public static void main(String[] args) throws Exception {
        start();
        print("Blocks", BuiltInRegistries.BLOCK);
        print("Items", BuiltInRegistries.ITEM);
        print("Block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        print("Potions", BuiltInRegistries.POTION);
        TABS.forEach((tab, entries) -> {
            System.out.println("Tab " + tab.location() + ": " + entries.size() + " entries");
            entries.forEach(stack -> System.out.println("  " + stack));
        });
        MODELS.forEach((block, models) -> {
            BlockState state = block.defaultBlockState();
            QuadEmitter emitter = new QuadEmitter();
            models.get(state).emitQuads(emitter, null, new BlockPos(0, 0, 0), state, null, side -> false);
            System.out.println("Model " + block + ": " + models.size() + " states; " + emitter.quads.size() + " quads of " + state);
            emitter.quads.forEach(quad -> System.out.println("  " + quad));
        });
    }

    private static void print(String kind, Registry<?> registry) {
        List<Identifier> ids = registry.keySet().stream().filter(id -> id.namespace().equals(modId)).toList();
        System.out.println(kind + " under " + modId + ": " + ids.size());
        ids.forEach(id -> System.out.println("  " + id));
    }
}
