// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public record Holder<T>(T value, ResourceKey<T> key) {
   /**
    * Always present here; the game's direct holders have no key.
    */
   public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
}
