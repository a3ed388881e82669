/*
 * Primed TNT that, when it goes off on the server, breaks blocks in a tunnel instead of running a
 * vanilla explosion, then sends explosion particles scaled by how many blocks broke. The
 * constructors funnel into two full ones that fix the power, fire flag, tunnel half-length and
 * cross radius; the tier subclasses pass their own values through them. explodeTnt walks every
 * slice of the tunnel, skipping the cross-section's corners, and hands each position to
 * destroyTunnelBlock, which breaks it with a random drop and, on fiery tiers, a chance of fire.
 */
package ixsarix.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import ixsarix.block.DirectionalTntBlock;
import ixsarix.particle.IxsaRixExplosionParticles;
import ixsarix.registry.IxsaRixParticleTypes;

/**
 * All directional variants share one burst strategy: clear a tunnel along the block's facing
 * axis, reaching the same distance in front of and behind this entity, with a cross-section on
 * the plane perpendicular to that axis. The cross-section is a square of the given radius with
 * its four outermost corners left standing; a radius of 1 gives a plus shape.
 */
public class DirectionalPrimedTnt extends TieredPrimedTnt {
    /**
     * Rolled separately for each broken block, so on average half the tunnel's blocks drop items.
     */
    private static final float DIRECTIONAL_DROP_CHANCE = 0.5F;
    /**
     * Rolled once per breakable position, and only when ignitesFire is set.
     */
    private static final float FORCEFUL_FIRE_CHANCE = 0.3F;

    private static final int DEFAULT_TUNNEL_LENGTH_EACH_SIDE = 2;
    private static final int DEFAULT_CROSS_RADIUS = 1;

    private final int tunnelLengthEachSide;
    private final int crossRadius;
    private final boolean ignitesFire;

    /**
     * Base tier: vanilla TNT power, no fire, 2 blocks to each side and cross radius 1.
     */
    public DirectionalPrimedTnt(EntityType<? extends DirectionalPrimedTnt> type, Level level) {
        this(
                type,
                level,
                StrongPrimedTnt.VANILLA_TNT_EXPLOSION_POWER,
                false,
                DEFAULT_TUNNEL_LENGTH_EACH_SIDE,
                DEFAULT_CROSS_RADIUS
        );
    }

    public DirectionalPrimedTnt(
            EntityType<? extends DirectionalPrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState
    ) {
        this(
                type,
                level,
                x,
                y,
                z,
                owner,
                blockState,
                StrongPrimedTnt.VANILLA_TNT_EXPLOSION_POWER,
                false,
                DEFAULT_TUNNEL_LENGTH_EACH_SIDE,
                DEFAULT_CROSS_RADIUS
        );
    }

    protected DirectionalPrimedTnt(
            EntityType<? extends DirectionalPrimedTnt> type,
            Level level,
            float explosionPower,
            boolean ignitesFire,
            int tunnelLengthEachSide
    ) {
        // Tiers that only change the tunnel length keep the plus-shaped cross-section of radius 1.
        this(type, level, explosionPower, ignitesFire, tunnelLengthEachSide, DEFAULT_CROSS_RADIUS);
    }

    /**
     * A larger {@code crossRadius} widens the tunnel's cross-section; only the four outermost
     * corners of that square are skipped.
     */
    protected DirectionalPrimedTnt(
            EntityType<? extends DirectionalPrimedTnt> type,
            Level level,
            float explosionPower,
            boolean ignitesFire,
            int tunnelLengthEachSide,
            int crossRadius
    ) {
        super(type, level, explosionPower);
        this.ignitesFire = ignitesFire;
        this.tunnelLengthEachSide = tunnelLengthEachSide;
        this.crossRadius = crossRadius;
    }

    protected DirectionalPrimedTnt(
            EntityType<? extends DirectionalPrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState,
            float explosionPower,
            boolean ignitesFire,
            int tunnelLengthEachSide
    ) {
        this(
                type,
                level,
                x,
                y,
                z,
                owner,
                blockState,
                explosionPower,
                ignitesFire,
                tunnelLengthEachSide,
                DEFAULT_CROSS_RADIUS
        );
    }

    protected DirectionalPrimedTnt(
            EntityType<? extends DirectionalPrimedTnt> type,
            Level level,
            double x,
            double y,
            double z,
            LivingEntity owner,
            BlockState blockState,
            float explosionPower,
            boolean ignitesFire,
            int tunnelLengthEachSide,
            int crossRadius
    ) {
        super(type, level, x, y, z, owner, blockState, explosionPower);
        this.ignitesFire = ignitesFire;
        this.tunnelLengthEachSide = tunnelLengthEachSide;
        this.crossRadius = crossRadius;
    }

    @Override
    protected void explodeTnt() {
        // Block changes happen only on the server; on a client level this method does nothing.
        if (!(this.level() instanceof ServerLevel serverLevel)) {
            return;
        }

        // The tunnel follows the facing stored in the block state, falling back to north.
        BlockPos origin = this.blockPosition();
        Direction facing = this.getBlockState().hasProperty(DirectionalTntBlock.FACING)
                ? this.getBlockState().getValue(DirectionalTntBlock.FACING)
                : Direction.NORTH;

        // The cross-section lies on the two axes perpendicular to the tunnel's axis.
        Direction.Axis axis = facing.getAxis();
        Direction[] crossDirections = crossDirections(axis);

        int brokenBlocks = 0;
        // depth runs from -length to +length, so a half-length of 2 gives a tunnel 2 × 2 + 1 = 5
        // blocks long centered on this entity's block; a half-length of 5 gives 11.
        for (int depth = -this.tunnelLengthEachSide; depth <= this.tunnelLengthEachSide; depth++) {
            BlockPos alongTunnel = origin.relative(facing, depth);
            // With radius r the square holds (2r + 1)² positions minus four corners: radius 1
            // leaves 5 per slice, radius 2 leaves 21, so the forceful tier visits 11 × 21 = 231
            // positions.
            for (int firstAxisOffset = -this.crossRadius; firstAxisOffset <= this.crossRadius; firstAxisOffset++) {
                for (int secondAxisOffset = -this.crossRadius; secondAxisOffset <= this.crossRadius; secondAxisOffset++) {
                    if (isCorner(firstAxisOffset, secondAxisOffset, this.crossRadius)) {
                        continue;
                    }

                    // Negative offsets move the opposite way along each cross direction.
                    BlockPos targetPos = alongTunnel
                            .relative(crossDirections[0], firstAxisOffset)
                            .relative(crossDirections[1], secondAxisOffset);

                    // Only positions actually destroyed are counted, so air and unbreakable blocks
                    // in the way lower brokenBlocks below the number of positions visited.
                    if (destroyTunnelBlock(serverLevel, targetPos)) {
                        brokenBlocks++;
                    }
                }
            }
        }

        // The small flag is true only below power 2.0; for the powers the tiers here pass (4, 8
        // and 12) it is false.
        IxsaRixExplosionParticles.sendVanillaControlledExplosion(
                serverLevel,
                this.position(),
                this.explosionPower(),
                brokenBlocks,
                this.explosionPower() < 2.0F,
                IxsaRixParticleTypes.DIRECTIONAL_EXPLOSION,
                IxsaRixParticleTypes.DIRECTIONAL_FLASH,
                IxsaRixParticleTypes.DIRECTIONAL_POOF,
                IxsaRixParticleTypes.DIRECTIONAL_SMOKE
        );
    }

    private boolean destroyTunnelBlock(ServerLevel level, BlockPos targetPos) {
        BlockState blockState = level.getBlockState(targetPos);
        // A negative destroy speed marks an unbreakable block such as bedrock; it and air are left
        // untouched and return false, so they roll neither a drop nor fire.
        if (blockState.isAir() || blockState.getDestroySpeed(level, targetPos) < 0.0F) {
            return false;
        }

        boolean shouldDrop = level.getRandom().nextFloat() < DIRECTIONAL_DROP_CHANCE;
        // This entity is passed as the breaker of the block.
        boolean destroyed = level.destroyBlock(targetPos, shouldDrop, this, 512);
        // The fire roll happens whether or not destroyBlock reported success; tryIgnite then
        // checks the position itself.
        if (this.ignitesFire && level.getRandom().nextFloat() < FORCEFUL_FIRE_CHANCE) {
            tryIgnite(level, targetPos);
        }
        return destroyed;
    }

    private void tryIgnite(ServerLevel level, BlockPos targetPos) {
        // Fire goes only into a position that is air after the break, and only where the fire
        // block's own placement rule accepts it.
        if (!level.getBlockState(targetPos).isAir()) {
            return;
        }

        BlockState fireState = Blocks.FIRE.defaultBlockState();
        if (fireState.canSurvive(level, targetPos)) {
            level.setBlockAndUpdate(targetPos, fireState);
        }
    }

    /**
     * Returns the two directions spanning the plane perpendicular to the axis; for a tunnel along
     * X the cross-section lies on Y and Z. The switch covers all three axes, so no default is
     * needed.
     */
    private static Direction[] crossDirections(Direction.Axis axis) {
        return switch (axis) {
            case X -> new Direction[]{Direction.UP, Direction.SOUTH};
            case Y -> new Direction[]{Direction.EAST, Direction.SOUTH};
            case Z -> new Direction[]{Direction.UP, Direction.EAST};
        };
    }

    /**
     * A corner needs both offsets at the radius, e.g. (±2, ±2) for radius 2. With radius 0 the
     * only position (0, 0) counts as a corner, so such a tunnel would break nothing.
     */
    private static boolean isCorner(int firstAxisOffset, int secondAxisOffset, int crossRadius) {
        return Math.abs(firstAxisOffset) == crossRadius && Math.abs(secondAxisOffset) == crossRadius;
    }
}
