package com.example.customenchants.mixin;

import com.example.customenchants.CustomEnchants;
import com.example.customenchants.EnchantLogic;
import com.example.customenchants.HeavyFallLogic;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

   /**
    * Jumpier Legs: adds about 0.15 to the vertical velocity at the end of every jump.
    */
   @Inject(method = "jumpFromGround", at = @At("TAIL"))
   private void customenchants$jumpierLegs(CallbackInfo ci) {
      LivingEntity self = (LivingEntity) (Object) this;
      if (CustomEnchants.JUMPIER_LEGS == null) return;
      if (!EnchantLogic.hasJumpierLegs(self, CustomEnchants.JUMPIER_LEGS)) return;

      // At TAIL, vanilla has already set the jump velocity, so this adds to it. For example, a
      // plain 0.42 jump becomes about 0.57.
      Vec3 dm = self.getDeltaMovement();
      // Extra upward velocity on top of the vanilla jump.
      self.setDeltaMovement(dm.x, dm.y + (0.57 - 0.42), dm.z);
   }

   /**
    * Tank: immune to knockback (taking damage still works).
    */
   @Inject(method = "knockback(DDDLnet/minecraft/world/damagesource/DamageSource;FZ)V",
      at = @At("HEAD"), cancellable = true)
   private void customenchants$tank(double strength, double x, double z, DamageSource source,
                                    float scale, boolean unknown, CallbackInfo ci) {
      LivingEntity self = (LivingEntity) (Object) this;
      // Cancelling at HEAD skips the whole knockback, including any change to velocity.
      if (CustomEnchants.TANK == null) return;
      if (EnchantLogic.hasArmorEnchant(self, CustomEnchants.TANK)) {
         ci.cancel();
      }
   }

   /**
    * Tank: also cancel the knockback overload without the trailing boolean.
    */
   @Inject(method = "knockback(DDDLnet/minecraft/world/damagesource/DamageSource;F)V",
      at = @At("HEAD"), cancellable = true)
   private void customenchants$tankShort(double strength, double x, double z,
                                         DamageSource source, float scale,
                                         CallbackInfo ci) {
      // Both overloads are hooked, so knockback is blocked whichever entry point is used.
      LivingEntity self = (LivingEntity) (Object) this;
      if (CustomEnchants.TANK == null) return;
      if (EnchantLogic.hasArmorEnchant(self, CustomEnchants.TANK)) {
         ci.cancel();
      }
   }

   /**
    * Combo Master and Executioner: adjust the damage this entity takes at the start of
    * actuallyHurt, based on the damage source.
    */
   @ModifyVariable(method = "actuallyHurt",
      at = @At("HEAD"), argsOnly = true)
   private float customenchants$outgoingDamage(float amount,
                                               ServerLevel level,
                                               DamageSource source) {
      // The returned value replaces the amount argument for the rest of actuallyHurt.
      LivingEntity self = (LivingEntity) (Object) this;
      if (CustomEnchants.COMBO_MASTER != null) {
         amount = EnchantLogic.comboMaster(source, self, amount, CustomEnchants.COMBO_MASTER);
      }
      // Executioner receives the amount already adjusted by Combo Master, so swapping the two
      // calls can change the result.
      if (CustomEnchants.EXECUTIONER != null) {
         amount = EnchantLogic.executioner(source, self, amount, CustomEnchants.EXECUTIONER);
      }
      return amount;
   }

   /**
    * Heavy Fall: at the start of causeFallDamage, server players pass the fall distance
    * and multiplier on to the landing logic.
    */
   @Inject(method = "causeFallDamage",
      at = @At("HEAD"))
   private void customenchants$heavyFall(double distance, float multiplier, DamageSource source,
                                         CallbackInfoReturnable<Boolean> cir) {
      // Only server-side players reach the landing logic. This injection cannot cancel, so vanilla
      // fall damage still follows it.
      if (!((Object) this instanceof ServerPlayer player)) return;
      if (CustomEnchants.HEAVY_FALL == null) return;
      // The double fall distance is narrowed to float here.
      HeavyFallLogic.onLand(player, (float) distance, multiplier, CustomEnchants.HEAVY_FALL);
   }
}
