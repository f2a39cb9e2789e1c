/*
 * Draws sleep stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.SleepStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class SleepStalkerRenderer extends FlatQuadRenderer<SleepStalkerMob> {

    public SleepStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "sleep_stalker");
    }
}
