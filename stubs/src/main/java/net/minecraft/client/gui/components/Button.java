// Host stand-in (Minecraft 1.20.1).
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class Button implements GuiEventListener {
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    private final Component message;

    /**
     * No position, size or press action, unlike Minecraft's.
     */
    public Button(Component message) {
        this.message = message;
    }

    public Component m_6035_() { return message; }
}
