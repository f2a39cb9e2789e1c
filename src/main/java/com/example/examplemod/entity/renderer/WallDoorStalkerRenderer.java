/*
 * Draws wall door stalkers via FlatQuadRenderer; the name must match the type's registry path,
 * which ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.WallDoorStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class WallDoorStalkerRenderer extends FlatQuadRenderer<WallDoorStalkerMob> {

    public WallDoorStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "wall_door_stalker");
    }
}
