// Stand-in for Minecraft's UseOnContext: who used which item on which face of which cell, and where it hit.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class UseOnContext {
    private final Level level;
    private final Player player;
    private final ItemStack itemInHand;
    private final BlockPos clickedPos;
    private final Direction clickedFace;
    private final Vec3 clickLocation;

    /**
     * Takes the cell, face and hit point as separate values and no hand, where Minecraft's
     * constructors take an InteractionHand and a BlockHitResult.
     */
    public UseOnContext(Level level, Player player, ItemStack itemInHand, BlockPos clickedPos, Direction clickedFace, Vec3 clickLocation) {
        this.level = level;
        this.player = player;
        this.itemInHand = itemInHand;
        this.clickedPos = clickedPos;
        this.clickedFace = clickedFace;
        this.clickLocation = clickLocation;
    }

    public Level getLevel() {
        return level;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public BlockPos getClickedPos() {
        return clickedPos;
    }

    public Direction getClickedFace() {
        return clickedFace;
    }

    public Vec3 getClickLocation() {
        return clickLocation;
    }

    /**
     * Without a player this is NORTH.
     */
    public Direction getHorizontalDirection() {
        return player == null ? Direction.NORTH : player.getDirection();
    }
}
