// Host stand-in (Minecraft 1.20.1).
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;

/**
 * No title, which Minecraft's Screen takes.
 */
public abstract class Screen {
    protected final List<GuiEventListener> children = new ArrayList<>();

    public List<GuiEventListener> children() { return children; }
}
