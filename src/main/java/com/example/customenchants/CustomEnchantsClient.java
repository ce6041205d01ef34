package com.example.customenchants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.minecraft.core.registries.Registries;

public class CustomEnchantsClient implements ClientModInitializer {

   @Override
   public void onInitializeClient() {
      // Looked up in the client's own registry, so air jumps work on a remote server too.
      ClientTickEvents.END_CLIENT_TICK.register(client -> {
         if (client.player != null) {
            AirJumpClient.tick(client.player, client.player.registryAccess()
               .lookupOrThrow(Registries.ENCHANTMENT).get(CustomEnchants.ANGEL_WINGS_KEY).orElse(null));
         }
      });

      // Show enchantment descriptions when hovering in tooltips.
      ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> EnchantTooltips.addDescriptions(stack, lines));
   }
}
