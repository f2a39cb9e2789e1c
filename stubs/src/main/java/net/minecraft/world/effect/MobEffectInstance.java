// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    /**
     * Amplifier, ambient and visible are dropped here, while the game keeps them on the instance.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffect m_19544_() { return effect; }

    public int m_19557_() { return duration; }

    /** Counts one tick down; false once the effect has run out. */
    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() { return effect.name() + " " + duration; }
}
