// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

public class LivingEntity extends Entity {
   private final ServerLevel level;
   public Vec3 position = new Vec3(0, 0, 0), deltaMovement = position;
   public float health = 20;
   public boolean onGround = true;
   public int fireTicks;
   public final EntityEquipment equipment = new EntityEquipment();
   public final Map<String, MobEffectInstance> effects = new HashMap<>();
   public LivingEntity(ServerLevel level) { this.level = level; level.entities.add(this); }
   public ServerLevel level() { return level; }
   public RegistryAccess registryAccess() { return new RegistryAccess(); }
   public BlockPos blockPosition() { return new BlockPos((int) Math.floor(position.x), (int) Math.floor(position.y), (int) Math.floor(position.z)); }
   public AABB getBoundingBox() { return new AABB(position, 0); }
   /**
    * Fixed at +z here; the game derives it from rotation.
    */
   public Vec3 getLookAngle() { return new Vec3(0, 0, 1); }
   public Vec3 getDeltaMovement() { return deltaMovement; }
   public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
   public boolean onGround() { return onGround; }
   public boolean isOnFire() { return fireTicks > 0; }
   public void clearFire() { fireTicks = 0; }
   public float getHealth() { return health; }
   /**
    * Fixed at 20, unlike the game's attribute-based value.
    */
   public float getMaxHealth() { return 20; }
   public void heal(float amount) { health = Math.min(getMaxHealth(), health + amount); }
   public void addEffect(MobEffectInstance effect) { effects.put(effect.effect(), effect); }
   public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.get(slot); }
   public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
   public DamageSources damageSources() { return new DamageSources(); }
   /**
    * Just subtracts, with none of the game's armor, invulnerability or death handling.
    */
   public void hurtServer(ServerLevel level, DamageSource source, float amount) { health -= amount; }
   public void jumpFromGround() { setDeltaMovement(deltaMovement.x, 0.42, deltaMovement.z); }
}
