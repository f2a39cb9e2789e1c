/*
 * Draws observer stalkers via FlatQuadRenderer; the name must match the type's registry path,
 * which ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.ObserverStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class ObserverStalkerRenderer extends FlatQuadRenderer<ObserverStalkerMob> {

    public ObserverStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "observer_stalker");
    }
}
