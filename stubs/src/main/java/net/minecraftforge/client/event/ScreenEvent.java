// Host stand-in (Forge 47).
package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() { return screen; }

    /**
     * No addListener or removeListener here; Forge's Init offers both to change the screen's
     * widgets.
     */
    public static class Init extends ScreenEvent {
        private final List<GuiEventListener> listeners;

        protected Init(Screen screen, List<GuiEventListener> listeners) {
            super(screen);
            this.listeners = listeners;
        }

        public List<GuiEventListener> getListenersList() { return listeners; }

        public static class Post extends Init {

            public Post(Screen screen, List<GuiEventListener> listeners) {
                super(screen, listeners);
            }
        }
    }
}
