/*
 * Runs the mod through Main's simulated session. Setup loads the mod, plays 40 ticks, stops the
 * server and starts it again. Each test then builds fresh players holding one enchanted item and
 * calls tick or event listeners directly. Listeners are taken at index 0 of each event's list, and
 * static state such as the enchantment fields carries over from one test to the next.
 */
package com.example.customenchants;

import static com.example.customenchants.CustomEnchants.*;
import static com.example.customenchants.EnchantLogic.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.Assert.*;

import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.client.main.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import org.junit.*;

public class CustomEnchantsTest {
   /**
    * Holds the number of resolved enchantment fields right after Main.main, whose run ends with
    * the stop event.
    */
   static int resolvedAfterStop;

   @BeforeClass
   public static void runStart() throws Exception {
      Main.main(null);
      resolvedAfterStop = resolved();
      Main.startServer();
   }

   static int resolved() throws Exception {
      int n = 0;
      // Counts public static fields that hold a Holder; a null field fails instanceof and is not
      // counted.
      for (var f : CustomEnchants.class.getFields()) if (f.get(null) instanceof Holder) n++;
      return n;
   }

   /**
    * Each call creates a new level and player, puts an item enchanted at level 1 in the slot, and
    * adds the player to the server's player list.
    */
   static ServerPlayer player(EquipmentSlot slot, Holder<Enchantment> ench) {
      var p = new ServerPlayer(new ServerLevel());
      p.equipment.set(slot, new ItemStack());
      p.getItemBySlot(slot).enchant(ench, 1);
      Main.server.getPlayerList().getPlayers().add(p);
      return p;
   }

   @Test
   public void start() throws Exception {
      // Expects stopping to leave no field resolved, and the restart in setup to resolve 16.
      assertEquals(List.of(0, 16), List.of(resolvedAfterStop, resolved()));
   }

   @Test
   public void serverTicks() {
      var fire = player(LEGS, FIRE_PEACE);
      var lava = player(FEET, LAVA_WALKER);
      var low = player(CHEST, ADRENALINE);
      var day = player(HEAD, PHOTOSYNTHESIS);
      fire.fireTicks = 9;
      lava.level().blocks.put(new BlockPos(2, -1, 2), Blocks.LAVA.defaultBlockState());
      low.health = day.health = 5;
      for (int i = 0; i < 20; i++) Main.tick();
      // The leggings wearer's fire must be put out and is_fire damage must be refused.
      assertFalse(fire.isOnFire() || ServerLivingEntityEvents.ALLOW_DAMAGE.listeners.get(0).allowDamage(fire, new DamageSource("minecraft:is_fire", null), 1));
      assertTrue(lava.level().getBlockState(new BlockPos(2, -1, 2)).is(Blocks.OBSIDIAN));
      // Expects one effect on the low-health player and one heal of 1 from the level-1 helmet,
      // taking health from 5 to 6.
      assertEquals(List.of(1, 6f), List.of(low.effects.size(), day.health));
   }

   @Test
   public void excavate() {
      var p = player(MAINHAND, EXCAVATE);
      p.level().blocks.put(new BlockPos(1, 1, 0), Blocks.STONE.defaultBlockState());
      p.level().blocks.put(new BlockPos(0, 1, 0), Blocks.BEDROCK.defaultBlockState());
      // The player faces +z, so the square spans x and y around the origin. The stone at (1, 1, 0)
      // goes and the bedrock stays.
      PlayerBlockBreakEvents.BEFORE.listeners.get(0).beforeBlockBreak(null, p, new BlockPos(0, 0, 0), null, null);
      assertEquals(Set.of(new BlockPos(0, 1, 0)), p.level().blocks.keySet());
   }

   @Test
   public void soulbound() {
      var old = player(FEET, SOULBOUND);
      old.getInventory().setItem(6, new ItemStack());
      var dead = player(HEAD, null);
      ServerPlayerEvents.COPY_FROM.listeners.get(0).copyFromPlayer(old, dead, false);
      // The soulbound boots must reach the new player, but the plain item in inventory slot 6 must
      // not.
      assertEquals(List.of(false, true), List.of(dead.getItemBySlot(FEET).isEmpty(), dead.getInventory().getItem(6).isEmpty()));
   }

   @Test
   public void angelWings() {
      var p = Main.client.player;
      p.equipment.set(FEET, player(FEET, ANGEL_WINGS).getItemBySlot(FEET));
      p.onGround = false;
      p.input.keyPresses = new Input(true);
      // The jump is still expected with this field cleared.
      ANGEL_WINGS = null;
      Main.tick();
      Main.startServer();
      // 0.42 is the upward speed that jumpFromGround sets.
      assertEquals(.42, p.getDeltaMovement().y, 0);
   }

   @Test
   public void tooltips() {
      var lines = new ArrayList<Component>();
      ItemTooltipCallback.EVENT.listeners.get(0).getTooltip(player(HEAD, TANK).getItemBySlot(HEAD), null, null, lines);
      assertEquals(List.of(Component.translatable("enchantment.customenchants.tank.desc")), lines);
   }

   @Test
   public void mixinRules() {
      var p = player(MAINHAND, COMBO_MASTER);
      p.getMainHandItem().enchant(EXECUTIONER, 1);
      p.equipment.set(FEET, player(FEET, HEAVY_FALL).getItemBySlot(FEET));
      var target = new LivingEntity(p.level());
      var hit = p.damageSources().playerAttack(p);
      target.health = 6;
      // The first combo hit gives 10 (count 0) and the second gives 11. The target's 6 of 20
      // health is exactly 30%, so executioner gives 12.
      assertEquals(List.of(10f, 11f, 12f), List.of(comboMaster(hit, target, 10, COMBO_MASTER), comboMaster(hit, target, 10, COMBO_MASTER), executioner(hit, target, 10, EXECUTIONER)));
      HeavyFallLogic.onLand(p, 5, 1, HEAVY_FALL);
      // A 5-block fall at level 1 takes the target from 6 to 4, and obsidianMultiplier(1) is 2.
      assertEquals(List.of(4f, 2f, true), List.of(target.health, obsidianMultiplier(1), hasJumpierLegs(player(LEGS, JUMPIER_LEGS), JUMPIER_LEGS)));
   }
}
