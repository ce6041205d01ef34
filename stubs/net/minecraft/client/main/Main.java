// Stand-in for the game's launcher: loads the mod and plays a short singleplayer session.
package net.minecraft.client.main;

import com.example.customenchants.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class Main {
   public static MinecraftServer server = new MinecraftServer();
   public static Minecraft client = new Minecraft();

   /**
    * Unlike the game's launcher, this ignores args and runs a fixed 40-tick session.
    */
   public static void main(String[] args) {
      new CustomEnchants().onInitialize();
      new CustomEnchantsClient().onInitializeClient();
      System.out.println("Mod loaded");
      startServer();
      System.out.println("Server started");
      var level = new ServerLevel();
      server.getPlayerList().getPlayers().add(new ServerPlayer(level));
      client.player = new LocalPlayer(level);
      System.out.println("Player joined");
      for (int i = 0; i < 40; i++) tick();
      System.out.println("Ticked 40 times");
      ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(l -> l.accept(server));
      System.out.println("Server stopped");
   }

   public static void startServer() { ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(l -> l.accept(server)); }

   public static void tick() {
      server.tickCount++;
      ServerTickEvents.END_SERVER_TICK.listeners.forEach(l -> l.accept(server));
      ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.accept(client));
   }
}
