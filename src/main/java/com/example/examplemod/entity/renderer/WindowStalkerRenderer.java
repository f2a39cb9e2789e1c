/*
 * Draws window stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.WindowStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class WindowStalkerRenderer extends FlatQuadRenderer<WindowStalkerMob> {

    public WindowStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "window_stalker");
    }
}
