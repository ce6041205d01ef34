// Stand-in for Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
   public final ClientInput input = new ClientInput();
   /**
    * Takes a server level here, unlike the game's client level.
    */
   public LocalPlayer(ServerLevel level) { super(level); }
}
