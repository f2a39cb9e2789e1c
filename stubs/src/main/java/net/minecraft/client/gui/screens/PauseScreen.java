// Host stand-in (Minecraft 1.20.1).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class PauseScreen extends Screen {

    /**
     * Four buttons here; Minecraft builds more in init.
     */
    public PauseScreen() {
        for (String key : new String[] {"menu.returnToGame", "menu.options", "menu.shareToLan", "menu.returnToMenu"}) {
            children.add(new Button(Component.m_237115_(key)));
        }
    }
}
