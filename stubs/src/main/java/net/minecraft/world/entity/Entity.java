// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    public final RandomSource f_19796_;
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public float f_19857_;
    public float f_19858_;
    protected float eyeHeight;
    private double x;
    private double y;
    private double z;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeded from the level's random, so entity randomness repeats with the level seed, where
        // the game seeds each entity freshly.
        this.f_19796_ = RandomSource.m_216335_(level.m_213780_().m_188505_());
        this.eyeHeight = type.height * 0.85F;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag compound);

    protected abstract void m_7380_(CompoundTag compound);

    /**
     * Empty here, while the game's tick runs the base entity tick.
     */
    public void m_8119_() {
    }

    public EntityType<?> m_6095_() { return type; }

    public Level m_9236_() { return level; }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public double m_20188_() { return y + eyeHeight; }

    public float m_20205_() { return type.width; }

    public float m_20206_() { return type.height; }

    /**
     * The partial tick is ignored, since there is no previous position to blend with.
     */
    public Vec3 m_20299_(float partialTick) { return new Vec3(x, m_20188_(), z); }

    /** The direction of the yaw and pitch, in degrees; yaw 0 looks toward +z. */
    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(f_19858_), yaw = Math.toRadians(-f_19857_);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double m_20275_(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20275_(other.x, other.y, other.z)); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yaw, float pitch) {
        m_6034_(x, y, z);
        this.f_19857_ = yaw;
        this.f_19858_ = pitch;
    }

    public boolean m_6084_() { return !removed; }

    public boolean m_213877_() { return removed; }

    public boolean m_5833_() { return false; }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    /**
     * Only subclass data is written, while the game also writes position, motion, rotation and
     * UUID.
     */
    public CompoundTag saveWithoutId(CompoundTag compound) {
        m_7380_(compound);
        return compound;
    }

    public void load(CompoundTag compound) { m_7378_(compound); }

    @Override
    public String toString() { return String.format("%s at %.2f %.2f %.2f", EntityType.m_20613_(type), x, y, z); }
}
