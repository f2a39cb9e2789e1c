// Host stand-in (Minecraft 1.20.1).
package net.minecraft.network.chat.contents;

import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String key) implements ComponentContents {

    public String m_237508_() { return key; }

    /**
     * Gives the bare key, unlike Minecraft's translation{key=..., args=...}.
     */
    @Override
    public String toString() { return key; }
}
