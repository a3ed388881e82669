/*
 * Gameplay tests for the eight TNT tiers. Each registered block is lit by a player and must be
 * replaced by the primed entity of the same id, owned by that player, that explodes on the
 * eightieth tick. Other tests blast stone cubes and compare reach, fire, item survival, the exact
 * cells a directional tunnel clears for a given facing, and each summoned entity's default power.
 * All players in a test share one client, made afresh for each test method by JUnit.
 */
package ixsarix;

import static ixsarix.TestWorld.ORIGIN;
import static ixsarix.TestWorld.count;
import static ixsarix.TestWorld.entities;
import static ixsarix.TestWorld.light;
import static ixsarix.TestWorld.player;
import static ixsarix.TestWorld.stoneLevel;
import static ixsarix.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import ixsarix.entity.TieredPrimedTnt;
import ixsarix.registry.IxsaRixBlocks;

class TntTest {
    private final Minecraft client = new Minecraft();

    @Test
    void lightingEachBlockPrimesItsOwnTierThatExplodesAfterTheFuse() {
        // Every registered block is lit and expected to explode, so the registry may hold only
        // these TNT blocks.
        for (Block block : BuiltInRegistries.BLOCK) {
            // Radius 1 is a 3 by 3 by 3 stone cube whose centre the TNT replaces.
            ServerLevel level = stoneLevel(1);
            BlockState state = block.defaultBlockState();
            level.setBlockAndUpdate(ORIGIN, state);
            ServerPlayer player = player(level, this.client, 0.5, 64.0, 6.5);

            // Only flint and steel lights it.
            TestWorld.useItemOn(level, player, new ItemStack(Items.STONE), ORIGIN);
            // The very same state instance is still there, so a stack other than flint and steel
            // changed nothing.
            assertSame(state, level.getBlockState(ORIGIN));

            light(level, player, ORIGIN);
            // The lit block is the only source of primed TNT in this level, so the first entity is
            // the one just made.
            PrimedTnt tnt = entities(level, PrimedTnt.class).get(0);
            // The entity type's id matches the block's, e.g. the strong_tnt block primes a
            // strong_tnt entity.
            assertEquals(BuiltInRegistries.BLOCK.getKey(block), BuiltInRegistries.ENTITY_TYPE.getKey(tnt.getType()));
            assertSame(player, tnt.getOwner());
            assertSame(state, tnt.getBlockState());
            assertTrue(level.getBlockState(ORIGIN).isAir());

            // The stone north of the TNT shows when the blast happened: still there after 79
            // ticks, gone after 80.
            BlockPos north = ORIGIN.relative(Direction.NORTH);
            tick(level, 79);
            assertFalse(level.getBlockState(north).isAir());
            tick(level, 1);
            assertTrue(tnt.isRemoved());
            assertTrue(level.getBlockState(north).isAir(), block + " did not explode");
        }
    }

    @Test
    void strongTntBreaksStoneWithinEightWithoutFireAndForcefulReachesFurtherWithFire() {
        ServerLevel strong = blast(IxsaRixBlocks.STRONG_TNT, 14);
        // Strong TNT clears 7 blocks east and 7 down but not 9 east, and leaves no fire in the
        // 29-wide cube.
        assertTrue(strong.getBlockState(ORIGIN.offset(7, 0, 0)).isAir());
        assertTrue(strong.getBlockState(ORIGIN.offset(0, -7, 0)).isAir());
        assertFalse(strong.getBlockState(ORIGIN.offset(9, 0, 0)).isAir());
        assertEquals(0, count(strong, 14, Blocks.FIRE));

        ServerLevel forceful = blast(IxsaRixBlocks.FORCEFUL_TNT, 14);
        // Forceful TNT clears 10 east but not 13 and leaves fire behind.
        assertTrue(forceful.getBlockState(ORIGIN.offset(10, 0, 0)).isAir());
        assertFalse(forceful.getBlockState(ORIGIN.offset(13, 0, 0)).isAir());
        assertTrue(count(forceful, 14, Blocks.FIRE) > 0);
    }

    @Test
    void resourceTntSparesItemsThatStrongTntDestroys() {
        for (Block block : List.of(IxsaRixBlocks.RESOURCE_TNT, IxsaRixBlocks.STRONG_TNT)) {
            ServerLevel level = stoneLevel(6);
            level.setBlockAndUpdate(ORIGIN, block.defaultBlockState());
            // The plain item lies two blocks east and the invulnerable one two blocks south, both
            // inside the blast.
            ItemEntity plain = new ItemEntity(level, 2.5, 64.0, 0.5, new ItemStack(Items.STONE), 0.0, 0.0, 0.0);
            ItemEntity invulnerable = new ItemEntity(level, 0.5, 64.0, 2.5, new ItemStack(Items.STONE), 0.0, 0.0, 0.0);
            invulnerable.setInvulnerable(true);
            level.addFreshEntity(plain);
            level.addFreshEntity(invulnerable);

            // The player stands 30 blocks south, outside the stone cube.
            light(level, player(level, this.client, 0.5, 64.0, 30.5), ORIGIN);
            tick(level, 80);

            // The cell at the items' distance is cleared, so the blast did reach them.
            assertTrue(level.getBlockState(ORIGIN.offset(2, 0, 0)).isAir());
            assertFalse(invulnerable.isRemoved());
            assertTrue(invulnerable.isInvulnerable());
            // Resource TNT must spare the plain item without making it invulnerable; strong TNT
            // removes it.
            if (block == IxsaRixBlocks.RESOURCE_TNT) {
                assertFalse(plain.isRemoved());
                assertFalse(plain.isInvulnerable());
            } else {
                assertTrue(plain.isRemoved());
            }
        }
    }

    @Test
    void directionalTntPlacedLookingNorthClearsItsTunnelAlongZ() {
        // Expected cells are the tunnel length times its cross-section: length 2 and radius 1 give
        // 5 × (9 − 4 corners) = 25, radius 2 gives 5 × 21 = 105, and length 5 with radius 2 gives
        // 11 × 21 = 231.
        assertTunnel(IxsaRixBlocks.DIRECTIONAL_TNT, 0.0F, Direction.Axis.Z, 2, 1, 25);
        ServerLevel strong = assertTunnel(IxsaRixBlocks.STRONG_DIRECTIONAL_TNT, 0.0F, Direction.Axis.Z, 2, 2, 105);
        // Fire is counted over the whole radius 7 cube: none for strong, some for forceful.
        assertEquals(0, count(strong, 7, Blocks.FIRE));
        ServerLevel forceful = assertTunnel(IxsaRixBlocks.FORCEFUL_DIRECTIONAL_TNT, 0.0F, Direction.Axis.Z, 5, 2, 231);
        assertTrue(count(forceful, 7, Blocks.FIRE) > 0);
        // Looking down turns the tunnel vertical.
        assertTunnel(IxsaRixBlocks.DIRECTIONAL_TNT, 90.0F, Direction.Axis.Y, 2, 1, 25);
    }

    @Test
    void summonedEntitiesExplodeWithTheirTiersDefaults() {
        // Power depends only on the tier: 4 for the base tiers, 8 for strong and 12 for forceful,
        // whatever the family.
        Map<String, Float> powers = Map.of("resource_tnt", 4.0F, "strong_tnt", 8.0F, "forceful_tnt", 12.0F,
                "directional_tnt", 4.0F, "strong_resource_tnt", 8.0F, "forceful_resource_tnt", 12.0F,
                "strong_directional_tnt", 8.0F, "forceful_directional_tnt", 12.0F);
        // Each registered entity type is cast to TieredPrimedTnt, so the registry may hold only
        // the TNT entities.
        for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
            ServerLevel level = stoneLevel(3);
            // The centre is cleared so the summoned entity stands in air.
            level.removeBlock(ORIGIN, false);
            player(level, this.client, 0.5, 64.0, 30.5);
            // Made from its type alone, with no owner or block state, so it must fall back to its
            // tier's defaults.
            TieredPrimedTnt tnt = (TieredPrimedTnt) type.create(level, EntitySpawnReason.COMMAND);
            tnt.setPos(0.5, 64.0, 0.5);
            level.addFreshEntity(tnt);
            tick(level, 80);

            String path = BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath();
            assertEquals(powers.get(path), tnt.explosionPower(), path);
            // Without a lit block's facing, directional tiers tunnel along Z.
            assertTrue(level.getBlockState(ORIGIN.offset(0, 0, -2)).isAir(), path);
        }
    }

    /**
     * Lights the block at the centre of a stone cube with a player 40 blocks south, outside the
     * cube, and runs the full fuse.
     */
    private ServerLevel blast(Block block, int radius) {
        ServerLevel level = stoneLevel(radius);
        level.setBlockAndUpdate(ORIGIN, block.defaultBlockState());
        light(level, player(level, this.client, 0.5, 64.0, 40.5), ORIGIN);
        tick(level, 80);
        return level;
    }

    /**
     * Places the block as a player looking north (pitch 0) or down (pitch 90) does, with bedrock in
     * the tunnel, lights it and checks that exactly the tunnel's cells are cleared, bedrock aside.
     */
    private ServerLevel assertTunnel(Block block, float pitch, Direction.Axis axis, int length, int radius, int cells) {
        // The centre is cleared so that placing the item puts the block at ORIGIN.
        ServerLevel level = stoneLevel(7);
        level.removeBlock(ORIGIN, false);
        ServerPlayer player = player(level, this.client, 0.5, 65.0, 0.5);
        // Yaw 180 faces north; pitch 0 looks level and pitch 90 straight down, which yields a DOWN
        // facing and a vertical tunnel.
        player.setYRot(180.0F);
        player.setXRot(pitch);
        BlockPos below = ORIGIN.below();
        ((BlockItem) block.asItem()).place(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, new ItemStack(block),
                new BlockHitResult(below.getCenter(), Direction.UP, below, false)));
        // The bedrock sits at the tunnel's last cell on the positive side: z + length for Z, y +
        // length for Y.
        BlockPos bedrock = axis == Direction.Axis.Z ? ORIGIN.offset(0, 0, length) : ORIGIN.offset(0, length, 0);
        level.setBlockAndUpdate(bedrock, Blocks.BEDROCK.defaultBlockState());

        light(level, player, ORIGIN);
        tick(level, 80);

        int cleared = 0;
        for (int x = -7; x <= 7; x++) {
            for (int y = -7; y <= 7; y++) {
                for (int z = -7; z <= 7; z++) {
                    // For a Z tunnel the cross-section is x by y; for a Y tunnel it is x by z.
                    int along = axis == Direction.Axis.Z ? z : y;
                    int across = axis == Direction.Axis.Z ? y : z;
                    // A cell is in the tunnel when within length along the axis and within radius
                    // across, except the four corner columns where both cross offsets equal the
                    // radius.
                    boolean inTunnel = Math.abs(along) <= length && Math.abs(x) <= radius && Math.abs(across) <= radius
                            && !(Math.abs(x) == radius && Math.abs(across) == radius);
                    BlockState state = level.getBlockState(ORIGIN.offset(x, y, z));
                    // Fire counts as cleared, since forceful tiers leave fire in the tunnel.
                    boolean isCleared = state.isAir() || state.getBlock() == Blocks.FIRE;
                    if (isCleared) {
                        cleared++;
                    }
                    // Every cell must match: tunnel cells other than the bedrock cleared, all
                    // others intact, with the coordinates as the message.
                    assertEquals(inTunnel && !ORIGIN.offset(x, y, z).equals(bedrock), isCleared, x + "," + y + "," + z);
                }
            }
        }
        // The cell count includes the bedrock cell, which stays, so one fewer is cleared.
        assertEquals(cells - 1, cleared);
        return level;
    }
}
