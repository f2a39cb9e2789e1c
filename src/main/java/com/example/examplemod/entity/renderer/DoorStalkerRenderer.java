/*
 * Draws door stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.DoorStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DoorStalkerRenderer extends FlatQuadRenderer<DoorStalkerMob> {

    public DoorStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "door_stalker");
    }
}
