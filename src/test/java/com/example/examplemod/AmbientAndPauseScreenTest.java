/*
 * Checks two mod behaviours on a fresh server: the faint and justgrass ambient sounds, and which
 * pause-menu buttons stay usable after the screen init event. Both read results only from sent
 * packets or button flags.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class AmbientAndPauseScreenTest extends LoadedModTest {

    @Test
    void faintOrJustgrassReachesThePlayerNeverTwiceWithin200Ticks() {
        List<Integer> heardAt = new ArrayList<>();
        // Comparing the running sound count before and after each tick records the tick on which a
        // new sound arrived.
        for (int tick = 0; tick < 60000; tick++) {
            long before = ambientSounds();
            server.tick();
            if (ambientSounds() > before) heardAt.add(tick);
        }
        assertFalse(heardAt.isEmpty());
        // Consecutive sound ticks must be at least 200 apart, so ticks 100 and 299 would fail.
        for (int i = 1; i < heardAt.size(); i++) assertTrue(heardAt.get(i) - heardAt.get(i - 1) >= 200, heardAt.toString());
    }

    long ambientSounds() {
        return sounds().stream().filter(sound -> sound.equals("play faint") || sound.equals("play justgrass")).count();
    }

    @Test
    void pauseScreenHidesOnlyReturnToMenuAndOtherScreensKeepIt() {
        Screen pause = new PauseScreen();
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(pause, pause.children()));
        for (GuiEventListener listener : pause.children()) {
            // The cast assumes every child of the pause screen is a Button.
            Button button = (Button) listener;
            boolean kept = !button.m_6035_().toString().equals("menu.returnToMenu");
            assertEquals(kept, button.f_93624_, button.m_6035_().toString());
            assertEquals(kept, button.f_93623_, button.m_6035_().toString());
        }

        // A plain screen holding the same button must leave both flags true, so the hiding depends
        // on the screen being a pause screen, not on the label alone.
        Screen other = new Screen() { };
        Button quit = new Button(Component.m_237115_("menu.returnToMenu"));
        other.children().add(quit);
        MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(other, other.children()));
        assertTrue(quit.f_93624_ && quit.f_93623_);
    }
}
