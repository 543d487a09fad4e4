// Stand-in for Minecraft's Player: eye height, horizontal facing and sneaking, set by whoever drives it.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;

public class Player {
    private final double eyeY;
    private final Direction direction;
    private final boolean shiftKeyDown;

    public Player(double eyeY, Direction direction, boolean shiftKeyDown) {
        this.eyeY = eyeY;
        this.direction = direction;
        this.shiftKeyDown = shiftKeyDown;
    }

    public double getEyeY() {
        return eyeY;
    }

    public Direction getDirection() {
        return direction;
    }

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }
}
