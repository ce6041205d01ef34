/*
 * Ties data-driven enchantments to server gameplay through Fabric events. Each enchantment has a
 * ResourceKey fixed at class load and a Holder that the server lifecycle fills on start and nulls
 * on stop. These Holders are the state shared by the handlers here and by the mixins. Each handler
 * hands the matching Holder to EnchantLogic, and the Holders can be used only once a server has
 * started.
 */
package com.example.customenchants;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.gamerules.GameRules;

/**
 * The enchantments are data-driven under the {@code customenchants} namespace.
 * During server start we resolve them from the enchantment registry and cache
 * Holders so gameplay code can call {@link net.minecraft.world.item.enchantment.EnchantmentHelper#getItemEnchantmentLevel}
 * directly. The Holders are cleared again when the server stops.
 */
public class CustomEnchants implements ModInitializer {

   public static final String MOD_ID = "customenchants";

   // Resolved from the registry at runtime.
   public static final ResourceKey<Enchantment> OBSIDIAN_BREAKER_KEY = key("obsidian_breaker");
   public static final ResourceKey<Enchantment> PHOTOSYNTHESIS_KEY = key("photosynthesis");
   public static final ResourceKey<Enchantment> JUMPIER_LEGS_KEY = key("jumpier_legs");
   public static final ResourceKey<Enchantment> ANGEL_WINGS_KEY = key("angel_wings");
   public static final ResourceKey<Enchantment> FIRE_PEACE_KEY = key("fire_peace");
   public static final ResourceKey<Enchantment> TANK_KEY = key("tank");
   public static final ResourceKey<Enchantment> AUTO_BURN_KEY = key("auto_burn");
   public static final ResourceKey<Enchantment> EXECUTIONER_KEY = key("executioner");
   public static final ResourceKey<Enchantment> EXCAVATE_KEY = key("excavate");
   public static final ResourceKey<Enchantment> SOULBOUND_KEY = key("soulbound");
   public static final ResourceKey<Enchantment> COMBO_MASTER_KEY = key("combo_master");
   public static final ResourceKey<Enchantment> LAVA_WALKER_KEY = key("lava_walker");
   public static final ResourceKey<Enchantment> REACH_KEY = key("reach");
   public static final ResourceKey<Enchantment> ADRENALINE_KEY = key("adrenaline");
   public static final ResourceKey<Enchantment> SIPHON_KEY = key("siphon");
   public static final ResourceKey<Enchantment> HEAVY_FALL_KEY = key("heavy_fall");

   /**
    * Each Holder is null before SERVER_STARTED and after SERVER_STOPPED, so code that may run
    * outside that window has to check for null first, as the mixins do.
    */
   public static Holder<Enchantment> OBSIDIAN_BREAKER;
   public static Holder<Enchantment> PHOTOSYNTHESIS;
   public static Holder<Enchantment> JUMPIER_LEGS;
   public static Holder<Enchantment> ANGEL_WINGS;
   public static Holder<Enchantment> FIRE_PEACE;
   public static Holder<Enchantment> TANK;
   public static Holder<Enchantment> AUTO_BURN;
   public static Holder<Enchantment> EXECUTIONER;
   public static Holder<Enchantment> EXCAVATE;
   public static Holder<Enchantment> SOULBOUND;
   public static Holder<Enchantment> COMBO_MASTER;
   public static Holder<Enchantment> LAVA_WALKER;
   public static Holder<Enchantment> REACH;
   public static Holder<Enchantment> ADRENALINE;
   public static Holder<Enchantment> SIPHON;
   public static Holder<Enchantment> HEAVY_FALL;

   /**
    * Builds a key in the enchantment registry, e.g. "tank" becomes customenchants:tank.
    */
   private static ResourceKey<Enchantment> key(String path) {
      return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(MOD_ID, path));
   }

   private static void resolve(MinecraftServer server) {
      // Both lookups throw instead of returning empty. A missing registry or any one missing entry
      // stops resolve at that point, leaving earlier Holders set and later ones null.
      Registry<Enchantment> reg = server.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
      OBSIDIAN_BREAKER = reg.getOrThrow(OBSIDIAN_BREAKER_KEY);
      PHOTOSYNTHESIS = reg.getOrThrow(PHOTOSYNTHESIS_KEY);
      JUMPIER_LEGS = reg.getOrThrow(JUMPIER_LEGS_KEY);
      ANGEL_WINGS = reg.getOrThrow(ANGEL_WINGS_KEY);
      FIRE_PEACE = reg.getOrThrow(FIRE_PEACE_KEY);
      TANK = reg.getOrThrow(TANK_KEY);
      AUTO_BURN = reg.getOrThrow(AUTO_BURN_KEY);
      EXECUTIONER = reg.getOrThrow(EXECUTIONER_KEY);
      EXCAVATE = reg.getOrThrow(EXCAVATE_KEY);
      SOULBOUND = reg.getOrThrow(SOULBOUND_KEY);
      COMBO_MASTER = reg.getOrThrow(COMBO_MASTER_KEY);
      LAVA_WALKER = reg.getOrThrow(LAVA_WALKER_KEY);
      REACH = reg.getOrThrow(REACH_KEY);
      ADRENALINE = reg.getOrThrow(ADRENALINE_KEY);
      SIPHON = reg.getOrThrow(SIPHON_KEY);
      HEAVY_FALL = reg.getOrThrow(HEAVY_FALL_KEY);
   }

   @Override
   public void onInitialize() {
      // Resolution waits for a started server because the lookup reads that server's
      // registryAccess(); the same method runs again on every later start.
      ServerLifecycleEvents.SERVER_STARTED.register(CustomEnchants::resolve);
      // Nulling the Holders keeps a stopped server's registry entries from being used, and
      // restores the state the mixins' null checks look for.
      ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
         OBSIDIAN_BREAKER = null;
         PHOTOSYNTHESIS = null;
         JUMPIER_LEGS = null;
         ANGEL_WINGS = null;
         FIRE_PEACE = null;
         TANK = null;
         AUTO_BURN = null;
         EXECUTIONER = null;
         EXCAVATE = null;
         SOULBOUND = null;
         COMBO_MASTER = null;
         LAVA_WALKER = null;
         REACH = null;
         ADRENALINE = null;
         SIPHON = null;
         HEAVY_FALL = null;
      });

      // Fire Peace: block all fire damage for entities wearing it on their armor.
      ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
         if (!source.is(DamageTypeTags.IS_FIRE)) return true;
         // Only fire damage reaches this line; a false result from this lambda cancels the hit.
         return !EnchantLogic.hasArmorEnchant(entity, FIRE_PEACE);
      });

      // Excavate: runs before each block break by a server player; the break itself
      // is never cancelled.
      PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
         // The pattern match narrows to ServerPlayer, which excavate takes; any other player type
         // skips the enchantment but still breaks the block.
         if (player instanceof ServerPlayer sp) {
            EnchantLogic.excavate(sp, pos, EXCAVATE);
         }
         return true;
      });

      // Soulbound: for a player respawning after death, restore every slot that carries
      // soulbound, unless keepInventory is on.
      ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
         // alive is true when the player is copied without having died, so there is nothing from a
         // death to restore.
         if (alive) return;
         // With keepInventory the whole inventory is already carried over, so copying here would
         // be redundant.
         if (newPlayer.level().getGameRules().get(GameRules.KEEP_INVENTORY)) return;
         Inventory oldInv = oldPlayer.getInventory();
         // Soulbound stacks are still in the old inventory because the dropAll mixin leaves them
         // there; each is written to the same slot index of the new inventory.
         for (int i = 0; i < oldInv.getContainerSize(); i++) {
            ItemStack s = oldInv.getItem(i);
            if (!s.isEmpty() && EnchantLogic.level(SOULBOUND, s) > 0) {
               // copy() gives the new player its own stack rather than sharing the instance held
               // by the discarded player.
               newPlayer.getInventory().setItem(i, s.copy());
            }
         }
      });

      ServerTickEvents.END_SERVER_TICK.register(server -> {
         // The tick count staggers the per-player work: fire clearing every tick, lava walker
         // every 2 ticks, adrenaline every 10 and photosynthesis every 20. At tick 20 all four
         // run; at tick 15 only fire clearing does.
         int t = server.getTickCount();
         for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            if (player.isOnFire() && EnchantLogic.hasArmorEnchant(player, FIRE_PEACE)) {
               // Putting out the fire complements the damage veto above, which blocks the hurt but
               // leaves the entity burning.
               player.clearFire();
            }
            if (t % 2 == 0) EnchantLogic.lavaWalkerTick(player, LAVA_WALKER);
            if (t % 10 == 0) EnchantLogic.adrenalineTick(player, ADRENALINE);
            if (t % 20 == 0) EnchantLogic.photosynthesisTick(player, PHOTOSYNTHESIS);
         }
      });
   }
}
