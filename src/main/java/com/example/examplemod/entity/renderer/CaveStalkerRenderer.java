/*
 * Draws cave stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.CaveStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CaveStalkerRenderer extends FlatQuadRenderer<CaveStalkerMob> {

    public CaveStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "cave_stalker");
    }
}
