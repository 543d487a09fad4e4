// Stand-in for Minecraft's CreativeModeTab: the output that a tab's entries are given to.
package net.minecraft.world.item;

public class CreativeModeTab {
    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }

    @FunctionalInterface
    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);
    }
}
