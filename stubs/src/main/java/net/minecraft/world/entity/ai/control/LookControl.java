// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns the mob to face the entity at once. */
public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) {
        this.mob = mob;
    }

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) {
        mob.f_19857_ = (float) Math.toDegrees(Math.atan2(entity.m_20189_() - mob.m_20189_(), entity.m_20185_() - mob.m_20185_())) - 90.0F;
    }
}
