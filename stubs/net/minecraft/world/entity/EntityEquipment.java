// Stand-in for Minecraft's EntityEquipment.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.item.*;

public class EntityEquipment {
   private final Map<EquipmentSlot, ItemStack> items = new EnumMap<>(EquipmentSlot.class);
   public ItemStack get(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.EMPTY); }
   public void set(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }
}
