// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

/** Goals are kept but never run; navigation moves the mob each tick. */
public abstract class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl(this);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // Goals are registered on either side, while the game registers them only off the client.
        this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return LivingEntity.m_21183_().m_22266_(Attributes.f_22277_); }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() { return navigation; }

    public LookControl m_21563_() { return lookControl; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    public boolean m_7327_(Entity target) {
        // Only the attack damage attribute is dealt, without the game's knockback or enchantment
        // bonuses.
        return target.m_6469_(new DamageSource("mob"), (float) m_21133_(Attributes.f_22281_));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        navigation.tick();
    }
}
