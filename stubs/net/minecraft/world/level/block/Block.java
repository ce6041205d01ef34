// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public record Block(float destroySpeed) {
   /**
    * Builds a new state each call, whereas Minecraft returns one cached default.
    */
   public BlockState defaultBlockState() { return new BlockState(this); }
}
