package com.example.examplemod.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A plain entity with no attributes, so EntityAttributeEvents has no entry for it.
 */
public class StalkerHandEntity extends Entity {

    public StalkerHandEntity(EntityType<? extends StalkerHandEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
    }
}
