/*
 * Applies the mod's server-side enchantment effects through static helpers. Each helper takes an
 * enchantment holder and reads its level from the relevant equipment, and most do nothing at level
 * 0. The damage helpers return the incoming amount scaled, the tick helpers change the player's
 * world, health or effects, and excavate breaks blocks around a broken one. The per-attacker combo
 * record is the only state shared across calls.
 */
package com.example.customenchants;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class EnchantLogic {

   // Combo Master: each attacker's last target, hit time and combo.
   private record Combo(LivingEntity target, long time, int count) {}
   /**
    * Weak keys let an attacker's entry disappear once the entity is no longer referenced
    * elsewhere.
    */
   private static final Map<LivingEntity, Combo> COMBOS = new WeakHashMap<>();

   public static int level(Holder<Enchantment> ench, ItemStack stack) {
      return EnchantmentHelper.getItemEnchantmentLevel(ench, stack);
   }

   // The highest level over the four armor pieces.
   private static int armorLevel(LivingEntity e, Holder<Enchantment> ench) {
      int max = 0;
      // Only slots reporting isArmor count, so boots at 2 and a helmet at 1 give 2.
      for (EquipmentSlot slot : EquipmentSlot.VALUES) if (slot.isArmor()) max = Math.max(max, level(ench, e.getItemBySlot(slot)));
      return max;
   }

   public static boolean hasArmorEnchant(LivingEntity e, Holder<Enchantment> ench) {
      return armorLevel(e, ench) > 0;
   }

   public static boolean hasJumpierLegs(LivingEntity e, Holder<Enchantment> ench) {
      return level(ench, e.getItemBySlot(EquipmentSlot.LEGS)) > 0;
   }

   public static float obsidianMultiplier(int level) {
      return 1 + level;
   }

   private static int attackerLevel(DamageSource source, Holder<Enchantment> ench) {
      // A missing or non-living source entity fails the instanceof test and gives 0.
      return source.getEntity() instanceof LivingEntity attacker ? level(ench, attacker.getMainHandItem()) : 0;
   }

   public static float comboMaster(DamageSource source, LivingEntity target, float amount, Holder<Enchantment> ench) {
      int lvl = attackerLevel(source, ench);
      if (lvl <= 0) return amount;
      long now = target.level().getGameTime();
      Combo last = COMBOS.get(source.getEntity());
      // Hits on one target under 40 ticks apart build the combo, up to 5.
      int count = last != null && last.target() == target && now - last.time() < 40 ? last.count() : 0;
      // The cast holds because a positive level means the source entity is a LivingEntity, and the
      // stored count is capped at 5.
      COMBOS.put((LivingEntity) source.getEntity(), new Combo(target, now, Math.min(count + 1, 5)));
      // This uses the count from before the current hit. At level 1 a first hit of 10 stays 10, a
      // second hit within 40 ticks gives 10 × 1.1 = 11, and the most it reaches is 10 × 1.5.
      return amount * (1 + 0.1f * lvl * count);
   }

   public static float executioner(DamageSource source, LivingEntity target, float amount, Holder<Enchantment> ench) {
      // At level 1, a target on 6 of 20 health takes 10 × 1.2 = 12.
      int lvl = attackerLevel(source, ench);
      // Only targets at 30% health or less take more.
      return lvl > 0 && target.getHealth() <= target.getMaxHealth() * 0.3f ? amount * (1 + 0.2f * lvl) : amount;
   }

   /**
    * Breaks the 3×3 square centred on pos, skipping pos itself, but only when the main-hand item
    * has the enchantment.
    */
   public static void excavate(ServerPlayer player, BlockPos pos, Holder<Enchantment> ench) {
      if (level(ench, player.getMainHandItem()) <= 0) return;
      Vec3 look = player.getLookAngle();
      // Ties go to y first, then x. Looking along (0, 0, 1) fails both y >= z and x >= z, so the
      // square spans x and y.
      double x = Math.abs(look.x), y = Math.abs(look.y), z = Math.abs(look.z);
      for (int a = -1; a <= 1; a++) {
         for (int b = -1; b <= 1; b++) {
            // The square lies across the axis the player looks along most.
            BlockPos p = y >= x && y >= z ? pos.offset(a, 0, b) : x >= z ? pos.offset(0, a, b) : pos.offset(a, b, 0);
            BlockState state = player.level().getBlockState(p);
            // Air and unbreakable blocks (bedrock) stay.
            if (!p.equals(pos) && !state.isAir() && state.getDestroySpeed(player.level(), p) >= 0) player.level().destroyBlock(p, true, player);
         }
      }
   }

   public static void lavaWalkerTick(ServerPlayer player, Holder<Enchantment> ench) {
      // The radius is level plus 1, so level 0 gives 1 and exits. Level 1 turns any lava in a 5×5
      // square under the feet into obsidian.
      int r = 1 + level(ench, player.getItemBySlot(EquipmentSlot.FEET));
      if (r == 1) return;
      BlockPos below = player.blockPosition().below();
      for (int dx = -r; dx <= r; dx++) {
         for (int dz = -r; dz <= r; dz++) {
            BlockPos p = below.offset(dx, 0, dz);
            if (player.level().getBlockState(p).is(Blocks.LAVA)) player.level().setBlockAndUpdate(p, Blocks.OBSIDIAN.defaultBlockState());
         }
      }
   }

   public static void adrenalineTick(ServerPlayer player, Holder<Enchantment> ench) {
      int lvl = armorLevel(player, ench);
      // 3 s of Speed, renewed by the next run 0.5 s later.
      if (lvl > 0 && player.getHealth() <= player.getMaxHealth() * 0.3f) player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, lvl - 1));
   }

   public static void photosynthesisTick(ServerPlayer player, Holder<Enchantment> ench) {
      int lvl = armorLevel(player, ench);
      // Heals lvl points per call while the level reports daylight and the sky is visible from the
      // player's block.
      if (lvl > 0 && player.level().isBrightOutside() && player.level().canSeeSky(player.blockPosition())) player.heal(lvl);
   }
}
