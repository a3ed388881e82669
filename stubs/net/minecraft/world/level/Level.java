// Stand-in for the game's Level: block states by position (air where none), entities and a random source.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level {
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final RandomSource random;

    protected Level(RandomSource random) {
        this.random = random;
    }

    public RandomSource getRandom() {
        return this.random;
    }

    public BlockState getBlockState(BlockPos pos) {
        return this.blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (state.isAir()) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
        // Always true, where the game returns false outside the world or for an unchanged state.
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock, Entity breaker, int recursionLeft) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) {
            return false;
        }
        removeBlock(pos, false);
        // Drops the block's own item at the block centre, where the game rolls the block's loot
        // table.
        ItemStack drop = new ItemStack(state.getBlock());
        if (dropBlock && !drop.isEmpty()) {
            addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, drop, 0.0, 0.0, 0.0));
        }
        return true;
    }

    public boolean addFreshEntity(Entity entity) {
        return this.entities.add(entity);
    }

    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> predicate) {
        // Tests each entity's position point, where the game matches entities whose bounding box
        // meets the area.
        return this.entities.stream()
                .filter(entity -> entity != except && !entity.isRemoved() && area.contains(entity.position()) && predicate.test(entity))
                .toList();
    }

    public abstract void explode(Entity source, DamageSource damageSource, ExplosionDamageCalculator damageCalculator,
            double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction);

    public enum ExplosionInteraction {
        TNT
    }
}
