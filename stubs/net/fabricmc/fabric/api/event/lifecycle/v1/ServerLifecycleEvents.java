// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.*;

public interface ServerLifecycleEvents {
   /**
    * Consumers here, not Fabric's callback interfaces.
    */
   Event<Consumer<MinecraftServer>> SERVER_STARTED = new Event<>(), SERVER_STOPPED = new Event<>();
}
