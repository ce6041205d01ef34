/*
 * Adds one translatable description line for each enchantment on a stack whose id is in this mod's
 * namespace, and leaves all other enchantments out.
 */
package com.example.customenchants;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantTooltips {

   // A description line per enchantment of this mod on the stack.
   public static void addDescriptions(ItemStack stack, List<Component> lines) {
      for (Holder<Enchantment> ench : stack.getEnchantments().keySet()) {
         // The id customenchants:tank becomes the key enchantment.customenchants.tank.desc, and
         // holders without a key are skipped.
         ench.unwrapKey().map(ResourceKey::identifier).filter(id -> id.getNamespace().equals(CustomEnchants.MOD_ID))
            .ifPresent(id -> lines.add(Component.translatable(id.toLanguageKey("enchantment") + ".desc")));
      }
   }
}
