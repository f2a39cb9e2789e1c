// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.entity.player;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {

    protected Player(Level level) {
        super(EntityType.f_20532_, level);
        this.eyeHeight = 1.62F;
    }

    public abstract boolean m_7500_();

    /** A dead player stays in the world, no longer alive. */
    @Override
    public void m_6667_(DamageSource cause) {
        System.out.println(this + " died");
    }
}
