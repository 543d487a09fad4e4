// Stand-in for Minecraft's HorizontalDirectionalBlock: a block with a horizontal FACING property.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.EnumProperty;

/**
 * Unlike Minecraft's class, this stub does not rotate or mirror FACING.
 */
public abstract class HorizontalDirectionalBlock extends Block {
    public static final EnumProperty<Direction> FACING = EnumProperty.create(
        "facing", Direction.class, Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);

    protected HorizontalDirectionalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected abstract MapCodec<? extends HorizontalDirectionalBlock> codec();
}
