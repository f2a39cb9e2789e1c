/*
 * Draws stalker hands via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.StalkerHandEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class StalkerHandRenderer extends FlatQuadRenderer<StalkerHandEntity> {

    public StalkerHandRenderer(EntityRendererProvider.Context context) {
        super(context, "stalker_hand");
    }
}
