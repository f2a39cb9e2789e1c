// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.phys;

public abstract class HitResult {

    /**
     * There is no ENTITY type here.
     */
    public enum Type { MISS, BLOCK }

    public abstract Type m_6662_();
}
