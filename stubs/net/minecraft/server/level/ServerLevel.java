// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gamerules.*;
import net.minecraft.world.phys.*;

public class ServerLevel {
   public final Map<BlockPos, BlockState> blocks = new HashMap<>();
   public final List<LivingEntity> entities = new ArrayList<>();
   public final GameRules gameRules = new GameRules();
   public long gameTime;
   public boolean day = true;
   public GameRules getGameRules() { return gameRules; }
   public long getGameTime() { return gameTime; }
   public boolean isBrightOutside() { return day; }
   /**
    * Any stored block above counts as cover here, even air, unlike the game.
    */
   public boolean canSeeSky(BlockPos pos) { return blocks.keySet().stream().noneMatch(p -> p.x() == pos.x() && p.z() == pos.z() && p.y() > pos.y()); }
   public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
   public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
   /**
    * Ignores drop and breaker, so nothing drops here, unlike the game.
    */
   public void destroyBlock(BlockPos pos, boolean drop, Entity breaker) { blocks.remove(pos); }
   public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) { return entities.stream().filter(e -> box.contains(e.position)).filter(type::isInstance).map(type::cast).filter(filter).toList(); }
}
