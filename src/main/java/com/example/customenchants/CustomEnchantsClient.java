package com.example.customenchants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class CustomEnchantsClient implements ClientModInitializer {

   @Override
   public void onInitializeClient() {
      // CustomEnchants.ANGEL_WINGS is set by server lifecycle events, so here it is non-null only
      // while a server runs in this same process.
      ClientTickEvents.END_CLIENT_TICK.register(client -> {
         if (client.player != null) {
            AirJumpClient.tick(client.player, CustomEnchants.ANGEL_WINGS);
         }
      });

      // Show enchantment descriptions when hovering in tooltips.
      ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> EnchantTooltips.addDescriptions(stack, lines));
   }
}
