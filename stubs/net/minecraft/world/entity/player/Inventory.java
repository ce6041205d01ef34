// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class Inventory {
   private final Map<Integer, ItemStack> items = new HashMap<>();
   private final EntityEquipment equipment;
   public Inventory(EntityEquipment equipment) { this.equipment = equipment; }
   public int getContainerSize() { return 41; }
   /**
    * Slots 36 and up follow EquipmentSlot declaration order, not Minecraft's feet-to-offhand
    * mapping.
    */
   public ItemStack getItem(int slot) { return slot < 36 ? items.getOrDefault(slot, ItemStack.EMPTY) : equipment.get(EquipmentSlot.values()[slot - 36]); }
   public void setItem(int slot, ItemStack stack) { if (slot < 36) items.put(slot, stack); else equipment.set(EquipmentSlot.values()[slot - 36], stack); }
}
