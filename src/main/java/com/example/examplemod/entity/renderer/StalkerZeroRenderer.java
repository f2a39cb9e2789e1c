/*
 * Draws stalker zero via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.StalkerZeroMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class StalkerZeroRenderer extends FlatQuadRenderer<StalkerZeroMob> {

    public StalkerZeroRenderer(EntityRendererProvider.Context context) {
        super(context, "stalker_zero");
    }
}
