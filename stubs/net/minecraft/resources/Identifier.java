// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

public record Identifier(String getNamespace, String getPath) {
   /**
    * No validation here; the game rejects invalid characters.
    */
   public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
   public String toLanguageKey(String type) { return type + "." + getNamespace + "." + getPath; }
}
