// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.players.*;

public class MinecraftServer {
   public int tickCount;
   private final PlayerList playerList = new PlayerList(new ArrayList<>());
   public int getTickCount() { return tickCount; }
   public PlayerList getPlayerList() { return playerList; }
   /**
    * A new instance on each call here, with no loaded registries.
    */
   public RegistryAccess registryAccess() { return new RegistryAccess(); }
}
