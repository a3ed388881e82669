// Stand-in for the game's Direction: the six block faces with their steps and axes.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public enum Direction {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int stepX;
    private final int stepY;
    private final int stepZ;

    Direction(int stepX, int stepY, int stepZ) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
    }

    public int getStepX() {
        return this.stepX;
    }

    public int getStepY() {
        return this.stepY;
    }

    public int getStepZ() {
        return this.stepZ;
    }

    public Axis getAxis() {
        return this.stepX != 0 ? Axis.X : this.stepY != 0 ? Axis.Y : Axis.Z;
    }

    /**
     * A zero vector gives DOWN here, as DOWN comes first; the game's version keeps NORTH in that
     * case.
     */
    public static Direction getApproximateNearest(Vec3 vector) {
        Direction nearest = NORTH;
        double best = Double.NEGATIVE_INFINITY;
        for (Direction direction : values()) {
            double dot = direction.stepX * vector.x() + direction.stepY * vector.y() + direction.stepZ * vector.z();
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
