// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

public interface DamageTypeTags { String IS_FIRE = "minecraft:is_fire"; }
