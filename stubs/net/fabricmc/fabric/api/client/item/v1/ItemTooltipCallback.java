// Stand-in for Fabric API's ItemTooltipCallback.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;

public interface ItemTooltipCallback {
   Event<ItemTooltipCallback> EVENT = new Event<>();
   /**
    * Untyped context and type here, unlike Fabric.
    */
   void getTooltip(ItemStack stack, Object context, Object type, List<Component> lines);
}
