/*
 * Client tick logic that lets the player jump again in mid-air, up to the boots' level per flight.
 * Two static fields carry state between calls: the jumps used since last touching ground and
 * whether jump was held on the previous tick.
 */
package com.example.customenchants;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class AirJumpClient {

   private static int airJumps;
   private static boolean jumpWasDown;

   // Angel Wings: a fresh jump press in the air jumps, level times a flight.
   public static void tick(LocalPlayer player, Holder<Enchantment> ench) {
      if (ench == null) return;
      boolean down = player.input.keyPresses.jump();
      if (player.onGround()) airJumps = 0;
      else if (down && !jumpWasDown && airJumps < EnchantLogic.level(ench, player.getItemBySlot(EquipmentSlot.FEET))) {
         player.jumpFromGround();
         airJumps++;
      }
      // Recording the key on every tick makes a held jump key count as one press.
      jumpWasDown = down;
   }
}
