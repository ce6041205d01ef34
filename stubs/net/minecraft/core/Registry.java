// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public class Registry<T> {
   public Holder<T> getOrThrow(ResourceKey<T> key) {
      Identifier id = key.identifier();
      InputStream in = Registry.class.getResourceAsStream("/data/" + id.getNamespace() + "/" + key.registry().getPath() + "/" + id.getPath() + ".json");
      if (in == null) throw new IllegalStateException("Missing key " + id);
      new JsonParser().parse(new InputStreamReader(in)).getAsJsonObject();
      return new Holder<>((T) new Enchantment(), key);
   }
}
