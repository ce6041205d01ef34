// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;

public interface ClientTickEvents {
   /**
    * Consumer here, not Fabric's EndTick.
    */
   Event<Consumer<Minecraft>> END_CLIENT_TICK = new Event<>();
}
