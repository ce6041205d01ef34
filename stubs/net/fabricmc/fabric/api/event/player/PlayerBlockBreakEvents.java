// Stand-in for Fabric API's PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public interface PlayerBlockBreakEvents {
   Event<Before> BEFORE = new Event<>();
   /**
    * Untyped world, state and block entity here, unlike Fabric.
    */
   interface Before { boolean beforeBlockBreak(Object world, Player player, BlockPos pos, Object state, Object blockEntity); }
}
