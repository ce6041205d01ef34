// Stand-in for Fabric API's ServerPlayerEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.server.level.*;

public interface ServerPlayerEvents {
   /**
    * Listeners are only stored here; nothing in this stub invokes them.
    */
   Event<CopyFrom> COPY_FROM = new Event<>();
   interface CopyFrom { void copyFromPlayer(ServerPlayer oldPlayer, ServerPlayer newPlayer, boolean alive); }
}
