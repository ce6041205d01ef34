/*
 * Replaces Inventory.dropAll at its head so that death drops skip soulbound stacks. Those stacks
 * stay in the old inventory, where the COPY_FROM handler in CustomEnchants copies them onto the
 * respawned player. The shadowed fields give the injection the inventory's item list, its
 * equipment and its owning player. When the Holders are unresolved, the injection steps aside and
 * vanilla dropAll runs.
 */
package com.example.customenchants.mixin;

import com.example.customenchants.CustomEnchants;
import com.example.customenchants.EnchantLogic;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.EntityEquipment;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public abstract class InventoryMixin {
   @Shadow
   @Final
   private NonNullList<ItemStack> items;

   @Shadow
   @Final
   private EntityEquipment equipment;

   @Shadow
   @Final
   public Player player;

   /**
    * Soulbound: replaces the vanilla drop-everything so that soulbound items stay in
    * the inventory and everything else is dropped. The main-hand equipment slot is skipped.
    */
   @Inject(method = "dropAll", at = @At("HEAD"), cancellable = true)
   private void customenchants$soulbound(CallbackInfo ci) {
      // Returning without ci.cancel() leaves the vanilla drop-everything in place while SOULBOUND
      // is unresolved.
      if (CustomEnchants.SOULBOUND == null) return;
      // Inspect every slot; soulbound items stay (we do nothing). Others get dropped + removed.
      for (int i = 0; i < this.items.size(); i++) {
         ItemStack stack = this.items.get(i);
         if (!stack.isEmpty() && EnchantLogic.level(CustomEnchants.SOULBOUND, stack) <= 0) {
            this.player.drop(stack, true, false);
            // Emptying the slot after dropping keeps the item from existing both on the ground and
            // in the inventory.
            this.items.set(i, ItemStack.EMPTY);
         }
      }
      for (EquipmentSlot slot : EquipmentSlot.VALUES) {
         if (slot == EquipmentSlot.MAINHAND) continue;
         ItemStack stack = this.equipment.get(slot);
         if (stack != null && !stack.isEmpty() && EnchantLogic.level(CustomEnchants.SOULBOUND, stack) <= 0) {
            this.player.drop(stack, true, false);
            this.equipment.set(slot, ItemStack.EMPTY);
         }
      }
      // Cancelling stops vanilla dropAll from running afterward and dropping the soulbound stacks
      // kept above.
      ci.cancel();
   }
}
