// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(String tag, Entity getEntity) {
   /**
    * Compares one tag string; the game checks tag membership.
    */
   public boolean is(String other) { return tag.equals(other); }
}
