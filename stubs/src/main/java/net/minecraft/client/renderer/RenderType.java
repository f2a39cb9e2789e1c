// Host stand-in (Minecraft 1.20.1).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

/**
 * Only a name and texture, no render state.
 */
public record RenderType(String name, ResourceLocation texture) {

    public static RenderType m_110452_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }

    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull", texture); }
}
