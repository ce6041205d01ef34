// Stand-in for Fabric API's ServerLivingEntityEvents.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public interface ServerLivingEntityEvents {
   /**
    * Stub event only stores listeners; Fabric's Event also has invoker().
    */
   Event<AllowDamage> ALLOW_DAMAGE = new Event<>();
   interface AllowDamage { boolean allowDamage(LivingEntity entity, DamageSource source, float amount); }
}
