/*
 * Hooks the return of Player.getDestroySpeed and scales the already computed speed for obsidian
 * and crying obsidian by EnchantLogic.obsidianMultiplier of the main-hand Obsidian Breaker level.
 */
package com.example.customenchants.mixin;

import com.example.customenchants.CustomEnchants;
import com.example.customenchants.EnchantLogic;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Players with Obsidian Breaker on their main-hand item break obsidian and crying
 * obsidian faster — the level scales the destroy-speed multiplier.
 */
@Mixin(Player.class)
public abstract class PlayerMixin {

   @Inject(method = "getDestroySpeed",
      at = @At("RETURN"), cancellable = true)
   private void customenchants$obsidianBreaker(BlockState state, CallbackInfoReturnable<Float> cir) {
      // Other blocks return before the enchantment lookup, leaving their speed untouched.
      if (!state.is(Blocks.OBSIDIAN) && !state.is(Blocks.CRYING_OBSIDIAN)) return;
      Player self = (Player) (Object) this;
      int lvl = EnchantmentHelper.getItemEnchantmentLevel(CustomEnchants.OBSIDIAN_BREAKER,
         self.getMainHandItem());
      if (lvl > 0) {
         // Multiplies the vanilla result, so a returned speed of 10 and a multiplier m give the
         // player 10 * m; at level 0 this step is skipped and vanilla speed is kept.
         cir.setReturnValue(cir.getReturnValueF() * EnchantLogic.obsidianMultiplier(lvl));
      }
   }
}
