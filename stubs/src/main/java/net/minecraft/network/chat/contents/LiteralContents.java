// Host stand-in (Minecraft 1.20.1).
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record LiteralContents(String text) implements ComponentContents {

    /**
     * Gives the bare text, unlike Minecraft's literal{text}.
     */
    @Override
    public String toString() { return text; }
}
