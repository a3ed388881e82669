// Stand-in for the game's Entity: a type in a level with a position, motion, rotation and flags; no physics.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean removed;
    private boolean invulnerable;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    /**
     * Does nothing here; the game's Entity ticks its base state, such as fire.
     */
    public void tick() {
    }

    public EntityType<?> getType() {
        return this.type;
    }

    public Level level() {
        return this.level;
    }

    public void setPos(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public Vec3 position() {
        return this.position;
    }

    public double getX() {
        return this.position.x();
    }

    public double getY(double heightScale) {
        return this.position.y() + this.type.getHeight() * heightScale;
    }

    public double getZ() {
        return this.position.z();
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(getX(), this.position.y(), getZ());
    }

    public double distanceToSqr(Vec3 point) {
        return this.position.distanceToSqr(point);
    }

    public Vec3 getDeltaMovement() {
        return this.deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        this.deltaMovement = new Vec3(x, y, z);
    }

    /**
     * Stores any value here; the game's Entity ignores a non-finite angle.
     */
    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(this.xRot);
        double yaw = Math.toRadians(-this.yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public boolean isRemoved() {
        return this.removed;
    }

    /**
     * Only sets the flag here; the game also records a removal reason.
     */
    public void discard() {
        this.removed = true;
    }

    public boolean isInvulnerable() {
        return this.invulnerable;
    }

    public void setInvulnerable(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }
}
