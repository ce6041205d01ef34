// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public interface Registries {
   /**
    * Null parent here; the game's registry keys sit under minecraft:root.
    */
   ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(null, new Identifier("minecraft", "enchantment"));
}
