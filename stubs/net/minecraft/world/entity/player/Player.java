// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Player extends LivingEntity {
   private final Inventory inventory = new Inventory(equipment);
   public Player(ServerLevel level) { super(level); }
   public Inventory getInventory() { return inventory; }
   /**
    * Empty here; the game throws the stack into the world.
    */
   public void drop(ItemStack stack, boolean dropAround, boolean includeName) {}
}
