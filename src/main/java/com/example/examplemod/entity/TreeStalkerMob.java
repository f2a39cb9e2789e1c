/*
 * A monster adding no fields, goals or overrides, so all its behaviour comes from the base Monster
 * class.
 */
package com.example.examplemod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class TreeStalkerMob extends Monster {

    public TreeStalkerMob(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Returns Monster's builder unchanged, adding no attribute.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_();
    }
}
