// Stand-in for Minecraft's BlockBehaviour: the shape and replacement rules that blocks override, and block properties.
package net.minecraft.world.level.block.state;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    private final ResourceKey<Block> id;
    private final boolean hasCollision;

    protected BlockBehaviour(Properties properties) {
        this.id = Objects.requireNonNull(properties.id, "Block id not set");
        this.hasCollision = properties.hasCollision;
    }

    /**
     * Air is empty; any other block is a full cube unless it says otherwise.
     */
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return state.isAir() ? Shapes.empty() : Shapes.block();
    }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return hasCollision ? getShape(state, level, pos, context) : Shapes.empty();
    }

    /**
     * Only air is replaceable in this stub; Minecraft uses the block's replaceable setting, which
     * also covers water and short grass.
     */
    protected boolean canBeReplaced(BlockState state, BlockPlaceContext context) {
        return state.isAir();
    }

    @Override
    public String toString() {
        // Prints the bare id, where Minecraft's Block prints it inside Block{...}.
        return id.location().toString();
    }

    public static class Properties {
        private ResourceKey<Block> id;
        private boolean hasCollision = true;

        public static Properties of() {
            return new Properties();
        }

        /**
         * Copies the settings, not the id.
         */
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.hasCollision = block.hasCollision;
            return copy;
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }

        public Properties noCollision() {
            this.hasCollision = false;
            return this;
        }

        // Nothing is rendered, mined, heard, dropped or pushed here, so these settings are not kept.
        public Properties noOcclusion() {
            return this;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            return this;
        }

        public Properties sound(SoundType sound) {
            return this;
        }

        public Properties instabreak() {
            return this;
        }

        public Properties noLootTable() {
            return this;
        }

        public Properties pushReaction(PushReaction reaction) {
            return this;
        }
    }
}
