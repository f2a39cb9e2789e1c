// Host stand-in (Minecraft 1.20.1).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** A flat world: solid below y=64, plus the blocks placed or cleared through setSolid. */
public abstract class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    private final RandomSource random;
    private final Map<BlockPos, Boolean> changedBlocks = new HashMap<>();

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.random = RandomSource.m_216335_(seed);
    }

    public boolean m_5776_() { return f_46443_; }

    public RandomSource m_213780_() { return random; }

    /**
     * Always NORMAL, where the game reads the world's difficulty setting.
     */
    public Difficulty m_46791_() { return Difficulty.NORMAL; }

    public abstract List<? extends Player> m_6907_();

    public abstract void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);

    public boolean isSolid(int x, int y, int z) { return changedBlocks.getOrDefault(new BlockPos(x, y, z), y < 64); }

    public void setSolid(BlockPos pos, boolean solid) { changedBlocks.put(pos, solid); }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) System.out.println("removed " + entity);
    }

    /** The nearest player within the distance who is not a spectator, nor creative when the flag is set. */
    public Player m_45924_(double x, double y, double z, double distance, boolean survivalOnly) {
        Player nearest = null;
        for (Player player : m_6907_()) {
            double distanceSqr = player.m_20275_(x, y, z);
            // A negative distance still acts as a bound here, where the game takes it to mean no
            // limit.
            if (!player.m_5833_() && !(survivalOnly && player.m_7500_()) && distanceSqr < distance * distance
                    && (nearest == null || distanceSqr < nearest.m_20275_(x, y, z))) nearest = player;
        }
        return nearest;
    }

    /** Walks the ray in twentieths of a block and stops at the first solid block. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.from(), step = context.to().m_82546_(from);
        // The context's block, fluid and entity settings are ignored, and the steps can skip a
        // corner the ray only grazes.
        int steps = Math.max(1, (int) Math.ceil(step.m_82553_() * 20));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.m_82549_(step.m_82490_((double) i / steps));
            if (isSolid((int) Math.floor(point.f_82479_), (int) Math.floor(point.f_82480_), (int) Math.floor(point.f_82481_))) {
                return new BlockHitResult(false);
            }
        }
        return new BlockHitResult(true);
    }
}
