/*
 * Draws bed stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.BedStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class BedStalkerRenderer extends FlatQuadRenderer<BedStalkerMob> {

    public BedStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "bed_stalker");
    }
}
