// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

/**
 * A cube by center and half-size, unlike the game's corner bounds.
 */
public record AABB(Vec3 center, double radius) {
   public AABB inflate(double r) { return new AABB(center, radius + r); }
   public boolean contains(Vec3 p) { return Math.abs(p.x - center.x) <= radius && Math.abs(p.y - center.y) <= radius && Math.abs(p.z - center.z) <= radius; }
}
