/*
 * Draws fade stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.FadeStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FadeStalkerRenderer extends FlatQuadRenderer<FadeStalkerMob> {

    public FadeStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "fade_stalker");
    }
}
