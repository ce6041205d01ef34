// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public class Registry<T> {
   public Optional<Holder<T>> get(ResourceKey<T> key) {
      Identifier id = key.identifier();
      try (InputStream in = Registry.class.getResourceAsStream("/data/" + id.getNamespace() + "/" + key.registry().getPath() + "/" + id.getPath() + ".json")) {
         // The parsed JSON is ignored, and any file found yields a new empty Enchantment.
         return Optional.ofNullable(in).map(s -> new JsonParser().parse(new InputStreamReader(s)).getAsJsonObject()).map(json -> new Holder<>((T) new Enchantment(), key));
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
   public Holder<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(); }
}
