/*
 * Draws fade chasers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.FadeChaserMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FadeChaserRenderer extends FlatQuadRenderer<FadeChaserMob> {

    public FadeChaserRenderer(EntityRendererProvider.Context context) {
        super(context, "fade_chaser");
    }
}
