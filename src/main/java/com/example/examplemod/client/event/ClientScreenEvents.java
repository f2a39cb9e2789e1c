/*
 * Hides and disables, on the client, the pause-menu buttons whose labels use the translation keys
 * menu.disconnect, menu.returnToMenu or menu.quit. The handler subscribes to the Forge bus for the
 * donotharethem mod and runs after a screen finishes initialising, so the buttons are already in
 * the listener list. Buttons with literal or other non-translatable labels are left untouched.
 */
package com.example.examplemod.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "donotharethem", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientScreenEvents {

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof PauseScreen) {
            for (GuiEventListener listener : event.getListenersList()) {
                if (listener instanceof Button button) {
                    Component message = button.m_6035_();
                    // Matching on the translation key rather than the shown text keeps the check
                    // working in every game language.
                    if (message.m_214077_() instanceof TranslatableContents translatable) {
                        String key = translatable.m_237508_();
                        // Disable the Disconnect, Title Screen and Quit buttons
                        if (key.equals("menu.disconnect") || key.equals("menu.returnToMenu") || key.equals("menu.quit")) {
                             button.f_93623_ = false;
                             button.f_93624_ = false; // Hide them completely
                        }
                    }
                }
            }
        }
    }
}
