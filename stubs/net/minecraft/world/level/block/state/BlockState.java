// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;

public record BlockState(Block block) {
   public boolean is(Block other) { return block == other; }
   /**
    * Only AIR here; the game also counts cave and void air.
    */
   public boolean isAir() { return block == Blocks.AIR; }
   public float getDestroySpeed(ServerLevel level, BlockPos pos) { return block.destroySpeed(); }
}
