// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;

    /** Fails, as the game does, when no attributes were posted for the type. */
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_);
    }

    @Override
    protected void m_8097_() {
    }

    public double m_21133_(Attribute attribute) { return attributes.m_22245_(attribute); }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

    /** Adds the effect, or replaces one that would run out sooner; prints it when it is new. */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.m_19544_());
        if (old == null) System.out.println(this + " gets " + effect);
        // Amplifiers are not compared, whereas in the game a stronger effect can replace a longer,
        // weaker one.
        if (old != null && old.m_19557_() >= effect.m_19557_()) return false;
        effects.put(effect.m_19544_(), effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Expired effects are dropped without the game's removal callback.
        effects.values().removeIf(effect -> !effect.tick());
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // The full amount is taken on every call, with no armor and no invulnerable ticks after a
        // hit.
        m_21153_(health - amount);
        System.out.println(this + " hurt by " + source.msgId() + " for " + amount + ", health " + health);
        if (health <= 0.0F) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource cause) {
        System.out.println(this + " died");
        // Removed at once, where the game drops loot and keeps the body through its death
        // animation.
        m_146870_();
    }

    @Override
    public void m_7380_(CompoundTag compound) { compound.m_128350_("Health", health); }

    @Override
    public void m_7378_(CompoundTag compound) {
        if (compound.m_128441_("Health")) m_21153_(compound.m_128457_("Health"));
    }
}
