// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.enchantment.*;

public class ItemStack {
   public static final ItemStack EMPTY = new ItemStack();
   private final Map<Holder<Enchantment>, Integer> enchantments = new HashMap<>();
   /**
    * Only EMPTY counts here; the game checks item and count.
    */
   public boolean isEmpty() { return this == EMPTY; }
   public Map<Holder<Enchantment>, Integer> getEnchantments() { return enchantments; }
   public void enchant(Holder<Enchantment> enchantment, int level) { enchantments.put(enchantment, level); }
   public ItemStack copy() { ItemStack copy = new ItemStack(); copy.enchantments.putAll(enchantments); return copy; }
}
