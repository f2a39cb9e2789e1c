// Host stand-in (Minecraft 1.20.1).
package net.minecraft.network.chat;

public interface ComponentContents {
}
