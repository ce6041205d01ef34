/*
 * Deals fall-based damage, credited as a player attack, to other living entities near a player who
 * lands wearing the enchanted boots.
 */
package com.example.customenchants;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class HeavyFallLogic {

   // Heavy Fall: a fall of over 3 blocks hurts others within 2 + level blocks.
   public static void onLand(ServerPlayer player, float distance, float multiplier, Holder<Enchantment> ench) {
      int lvl = EnchantLogic.level(ench, player.getItemBySlot(EquipmentSlot.FEET));
      if (lvl <= 0 || distance <= 3) return;
      for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(2 + lvl), e -> e != player)) {
         // Damage is (distance − 3) × level × multiplier, so a 5-block fall at level 1 with
         // multiplier 1 deals 2.
         e.hurtServer(player.level(), player.damageSources().playerAttack(player), (distance - 3) * lvl * multiplier);
      }
   }
}
