// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public interface Blocks {
   Block AIR = new Block(0), STONE = new Block(1.5f), BEDROCK = new Block(-1), LAVA = new Block(100), OBSIDIAN = new Block(50), CRYING_OBSIDIAN = new Block(50);
}
