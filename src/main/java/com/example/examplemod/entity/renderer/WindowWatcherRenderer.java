/*
 * Draws window watchers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.WindowWatcherEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class WindowWatcherRenderer extends FlatQuadRenderer<WindowWatcherEntity> {

    public WindowWatcherRenderer(EntityRendererProvider.Context context) {
        super(context, "window_watcher");
    }
}
