/*
 * Draws tree stalkers via FlatQuadRenderer; the name must match the type's registry path, which
 * ModLoadingTest checks.
 */
package com.example.examplemod.entity.renderer;

import com.example.examplemod.entity.TreeStalkerMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class TreeStalkerRenderer extends FlatQuadRenderer<TreeStalkerMob> {

    public TreeStalkerRenderer(EntityRendererProvider.Context context) {
        super(context, "tree_stalker");
    }
}
