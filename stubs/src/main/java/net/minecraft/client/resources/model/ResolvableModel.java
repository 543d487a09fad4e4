// Stand-in for Minecraft's ResolvableModel: a model that names the models it depends on before baking.
package net.minecraft.client.resources.model;

public interface ResolvableModel {
    void resolveDependencies(Resolver resolver);

    interface Resolver {
    }
}
