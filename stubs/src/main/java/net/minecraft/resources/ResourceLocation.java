// Host stand-in (Minecraft 1.20.1).
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /** Parses "namespace:path"; without a colon the namespace is minecraft. */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
