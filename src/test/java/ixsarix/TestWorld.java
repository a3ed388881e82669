/*
 * Shared setup for the tests. Its static initializer loads every fabric.mod.json on the class path
 * through Main.loadMods(false), so main and client entrypoints run once per JVM, the first time
 * any member is used. The helpers build seeded stone cubes around ORIGIN, add players tied to a
 * client, use items on blocks as a player would, advance the level by ticks, and count blocks or
 * entities.
 */
package ixsarix;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The mod loaded once through its fabric.mod.json, as the game loads it, and small worlds to blast.
 */
final class TestWorld {
    /**
     * Every cube and blast in the tests is centred on this position.
     */
    static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

    static {
        try {
            // False picks the client entrypoints rather than data generation.
            Main.loadMods(false);
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception; once this error is thrown the
            // class fails to initialize and later uses fail too.
            throw new ExceptionInInitializerError(e);
        }
    }

    private TestWorld() {
    }

    /**
     * A seeded level with a cube of stone of the given radius around ORIGIN.
     */
    static ServerLevel stoneLevel(int radius) {
        // The fixed seed keeps each run repeatable, which the exact block counts in the tests rely
        // on.
        ServerLevel level = new ServerLevel(RandomSource.create(7L));
        // A radius r fills (2r+1)^3 cells, e.g. 27 for radius 1 and 3375 for radius 7.
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    level.setBlockAndUpdate(ORIGIN.offset(x, y, z), Blocks.STONE.defaultBlockState());
                }
            }
        }
        return level;
    }

    static ServerPlayer player(ServerLevel level, Minecraft client, double x, double y, double z) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        // Ties the player to the given client, so what the server sends this player reaches that
        // client's particle engine.
        player.connection = new ServerGamePacketListenerImpl(client);
        level.addFreshEntity(player);
        return player;
    }

    static void useItemOn(ServerLevel level, ServerPlayer player, ItemStack stack, BlockPos pos) {
        // The hit is on the top face at the block's centre, as a click from above would be.
        level.getBlockState(pos).useItemOn(stack, level, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(pos.getCenter(), Direction.UP, pos, false));
    }

    static void light(ServerLevel level, ServerPlayer player, BlockPos pos) {
        // A fresh flint and steel each time, so nothing depends on an earlier stack's state.
        useItemOn(level, player, new ItemStack(Items.FLINT_AND_STEEL), pos);
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    static <T extends Entity> List<T> entities(ServerLevel level, Class<T> type) {
        // The box is 1000 wide around 0,0,0, so it covers every test world; a null entity excludes
        // none.
        return level.getEntities(null, AABB.ofSize(Vec3.ZERO, 1000, 1000, 1000), type::isInstance)
                .stream().map(type::cast).toList();
    }

    /**
     * Walks the same cube that stoneLevel fills for the same radius; any state of the block
     * counts.
     */
    static int count(ServerLevel level, int radius, Block block) {
        int found = 0;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (level.getBlockState(ORIGIN.offset(x, y, z)).getBlock() == block) {
                        found++;
                    }
                }
            }
        }
        return found;
    }
}
