// Stand-in for the game's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public InteractionResult place(BlockPlaceContext context) {
        // Places with no checks and always succeeds, unlike the game's BlockItem.
        context.getLevel().setBlockAndUpdate(context.getClickedPos(), this.block.getStateForPlacement(context));
        return InteractionResult.SUCCESS;
    }
}
