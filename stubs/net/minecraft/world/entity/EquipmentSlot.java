// Stand-in for Minecraft's EquipmentSlot.
package net.minecraft.world.entity;

import java.util.*;

public enum EquipmentSlot {
   /**
    * Hands come last here, unlike the game.
    */
   FEET, LEGS, CHEST, HEAD, OFFHAND, MAINHAND;
   public static final List<EquipmentSlot> VALUES = List.of(values());
   public boolean isArmor() { return ordinal() < 4; }
}
