// Host stand-in (Minecraft 1.20.1).
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.LiteralContents;
import net.minecraft.network.chat.contents.TranslatableContents;

/**
 * A class without style or siblings; Minecraft's Component is an interface.
 */
public class Component {
    private final ComponentContents contents;

    private Component(ComponentContents contents) {
        this.contents = contents;
    }

    public static Component m_237113_(String text) { return new Component(new LiteralContents(text)); }

    public static Component m_237115_(String key) { return new Component(new TranslatableContents(key)); }

    public ComponentContents m_214077_() { return contents; }

    @Override
    public String toString() { return contents.toString(); }
}
