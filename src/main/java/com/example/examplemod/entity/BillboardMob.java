/*
 * Defines a hostile mob that stays put until nearestPlayer comes within 20 blocks, then chases
 * that player for a fixed count of updates and despawns. m_8119_ drives all of it when the level's
 * f_46443_ flag is clear. It sets isAggressive once, applies an effect and plays a one-off sound,
 * and then on each update shows the distance, moves or halts depending on whether the player faces
 * it, and counts down chaseTicksRemaining. idleTicks counts updates spent unaggressive and
 * despawns the mob at MAX_IDLE_TICKS. The flag, form and both counters are written to and read
 * back from the CompoundTag under matching keys.
 */
package com.example.examplemod.entity;

import com.example.examplemod.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class BillboardMob extends Monster {
    /**
     * Only ever changes from false to true here, or through loaded data; once it is set, the mob
     * never returns to the idle branch and leaves only by despawning.
     */
    private boolean isAggressive = false;
    /**
     * Read only to decide whether the short effect is reapplied during a chase; changed only
     * through setForm or loaded data.
     */
    private int form = 0;
    /**
     * Set to MAX_CHASE_TICKS when the chase starts; because the zero check comes before the
     * decrement, the mob despawns on the 1001st aggressive update, counting the triggering one.
     */
    private int chaseTicksRemaining = 0;
    private static final int MAX_CHASE_TICKS = 1000;
    /**
     * Grows on every unaggressive update, with or without a player in range, and is reset only
     * when a chase begins.
     */
    private int idleTicks = 0;
    private static final int MAX_IDLE_TICKS = 6000;

    public BillboardMob(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        // Only these two goals are registered; all chasing and stopping is driven by direct calls
        // inside m_8119_.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The last override, 64.0, matches the search radius used for nearestPlayer in m_8119_.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 50.0D)
                .m_22268_(Attributes.f_22279_, 0.28D)
                .m_22268_(Attributes.f_22281_, 7.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    public static boolean checkMobSpawnRules(EntityType<BillboardMob> entityType, Level level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Allows spawning on every difficulty except peaceful; the type, spawn type, position and
        // random are ignored.
        return level.m_46791_() != Difficulty.PEACEFUL;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return;

        // A null result, or a player failing m_6084_, falls through to the no-player branch, which
        // despawns a mob that is already chasing.
        Player nearestPlayer = this.m_9236_().m_45924_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 64.0, false);
        
        if (nearestPlayer != null && nearestPlayer.m_6084_()) {
            double distanceToPlayer = this.m_20270_(nearestPlayer);

            // Trigger chase when player gets close
            if (distanceToPlayer <= 20.0 && !isAggressive) {
                isAggressive = true;
                this.m_6710_(nearestPlayer);
                chaseTicksRemaining = MAX_CHASE_TICKS;
                idleTicks = 0;
                
                nearestPlayer.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 600, 0));
                playAmbienceSoundToPlayer(nearestPlayer);
            }

            if (isAggressive) {
                // The cast truncates, so a distance of 19.8 is shown as 19 blocks.
                int distanceInBlocks = (int) distanceToPlayer;
                if (nearestPlayer instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_5661_(Component.m_237113_("HE IS " + distanceInBlocks + " BLOCKS AWAY"), true);
                }

                // With form 0, the 20-long effect with both flags false is reapplied on every
                // chasing update; any other form skips it.
                if (form == 0) {
                     nearestPlayer.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 0, false, false));
                }

                // Calls m_5624_ toward the player at 1.4 only while the player is not facing the
                // mob, and m_26573_ as soon as they are.
                if (!isPlayerLookingAtMe(nearestPlayer)) {
                    this.m_21573_().m_5624_(nearestPlayer, 1.4);
                } else {
                    this.m_21573_().m_26573_();
                }

                // There is no cooldown, so m_7327_ is called on every update inside 1.5 blocks,
                // unlike StalkerMob, which waits 20 updates between hits.
                if (distanceToPlayer <= 1.5) {
                    this.m_7327_(nearestPlayer);
                }

                // Stopping the ambience before despawning keeps the sound started at the trigger
                // from outliving the mob, and the return skips the idle check below.
                if (chaseTicksRemaining <= 0) {
                    stopAmbienceSound();
                    this.m_146870_();
                    return;
                }
                chaseTicksRemaining--;
            } else {
                this.m_21573_().m_26573_();
                idleTicks++;
            }
        } else {
            // No player nearby
            if (isAggressive) {
                // If we were chasing and player disappeared (left 64 blocks), despawn
                stopAmbienceSound();
                this.m_146870_();
                return;
            }
             idleTicks++;
        }
        
        // Only an unaggressive mob expires here, on the update where idleTicks reaches 6000.
        if (!isAggressive && idleTicks >= MAX_IDLE_TICKS) this.m_146870_();
    }

    /**
     * The sound is placed at the player, not at the mob, and sent to that one ServerPlayer only;
     * other Player types get nothing.
     */
    private void playAmbienceSoundToPlayer(Player player) {
        if (player instanceof ServerPlayer serverPlayer) {
            ClientboundSoundPacket packet = new ClientboundSoundPacket(
                    ModSounds.SCARY_AMBIENCE.getHolder().get(),
                    SoundSource.HOSTILE,
                    player.m_20185_(),
                    player.m_20186_(),
                    player.m_20189_(),
                    1.0f,
                    1.0f,
                    this.f_19796_.m_188505_()
            );
            serverPlayer.f_8906_.m_9829_(packet);
        }
    }

    private boolean isPlayerLookingAtMe(Player player) {
        // Both vectors are normalized, so the dot product (m_82526_) is the cosine of the angle
        // between the view and the direction to the mob; above 0.3 means within about 72.5
        // degrees. There is no line-of-sight test, so walls do not stop this from counting as
        // looking.
        Vec3 playerLook = player.m_20252_(1.0f).m_82541_();
        Vec3 playerToMob = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_()).m_82541_();
        return playerLook.m_82526_(playerToMob) > 0.3;
    }

    public int getForm() { return form; }
    /**
     * No range check is made; any value other than 0 turns off the per-update effect in m_8119_.
     */
    public void setForm(int form) { this.form = form; }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Each key written here must match the key read in m_7378_.
        compound.m_128379_("IsAggressive", isAggressive);
        compound.m_128405_("Form", form);
        compound.m_128405_("ChaseTicksRemaining", chaseTicksRemaining);
        compound.m_128405_("IdleTicks", idleTicks);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.isAggressive = compound.m_128471_("IsAggressive");
        this.form = compound.m_128451_("Form");
        this.chaseTicksRemaining = compound.m_128451_("ChaseTicksRemaining");
        this.idleTicks = compound.m_128451_("IdleTicks");
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Stopping the ambience first ends the sound on death as well as on despawn.
        stopAmbienceSound();
        super.m_6667_(cause);
    }

    private void stopAmbienceSound() {
        // The stop packet goes to every player in the level and names only the SCARY_AMBIENCE
        // sound and the HOSTILE source, so the same sound started by another BillboardMob stops
        // too.
        if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel serverLevel) {
            ClientboundStopSoundPacket packet = new ClientboundStopSoundPacket(
                    ModSounds.SCARY_AMBIENCE.get().m_11660_(),
                    SoundSource.HOSTILE
            );
            for (ServerPlayer p : serverLevel.m_6907_()) {
                p.f_8906_.m_9829_(packet);
            }
        }
    }

    public boolean isChasing() { return isAggressive; }
}
