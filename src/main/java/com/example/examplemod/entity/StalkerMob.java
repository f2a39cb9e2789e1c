/*
 * Implements a three-state hostile mob whose state number is kept in SynchedEntityData and read
 * through getState. On the server, m_8119_ holds it still in state 0 until nearestPlayer aims
 * almost straight at it with a clear ray. It then waits in state 1, facing the player, chases in
 * state 2 for a fixed count of updates, and despawns. Each transition sends a sound packet to that
 * player alone, and a separate idle counter despawns a mob left in state 0. The state and three of
 * the four counters are saved and restored under matching keys.
 */
package com.example.examplemod.entity;

import com.example.examplemod.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class StalkerMob extends Monster {
    /**
     * setState and loaded data accept any int; a value other than 0, 1 or 2 falls through every
     * branch in m_8119_.
     */
    private static final EntityDataAccessor<Integer> DATA_STATE = SynchedEntityData.m_135353_(StalkerMob.class, EntityDataSerializers.f_135028_);
    
    private int alertTicksRemaining = 0; // 7 seconds = 140 ticks
    /**
     * Set when state 1 begins; with 140 decrements plus the update that finds zero, the wait lasts
     * 141 state-1 updates.
     */
    private static final int TRIGGER_WAIT_TICKS = 140;
    
    private int chaseTicksRemaining = 0; // 53 seconds = 1060 ticks
    /**
     * It uses the same check-then-decrement order as BillboardMob, so after being set to 1060, the
     * mob despawns on the 1061st state-2 update.
     */
    private static final int MAX_CHASE_TICKS = 1060;
    
    private int idleTicks = 0;
    private static final int MAX_IDLE_TICKS = 6000; // 5 minutes despawn timer
    
    /**
     * Counts down only in state 2 and is not saved, so a reloaded mob can hit on its first chasing
     * update.
     */
    private int attackCooldown = 0;

    public StalkerMob(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // This default of 0 is the idle state every new mob starts in.
        this.f_19804_.m_135372_(DATA_STATE, 0); // 0: idle, 1: alert, 2: chase
    }

    public int getState() {
        return this.f_19804_.m_135370_(DATA_STATE);
    }

    public void setState(int state) {
        this.f_19804_.m_135381_(DATA_STATE, state);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new FloatGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The first three overrides are higher than BillboardMob's; the last again matches the
        // 64.0 search radius.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22279_, 0.32D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    public static boolean checkMobSpawnRules(EntityType<StalkerMob> entityType, Level level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return level.m_46791_() != Difficulty.PEACEFUL;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) return;

        // Everything below depends on this single nearest player within 64 blocks; a different
        // player becoming nearest changes who is chased.
        Player nearestPlayer = this.m_9236_().m_45924_(this.m_20185_(), this.m_20186_(), this.m_20189_(), 64.0, false);
        
        if (nearestPlayer != null && nearestPlayer.m_6084_()) {
            double distanceToPlayer = this.m_20270_(nearestPlayer);
            int currentState = this.getState();

            if (currentState == 0) {
                // STATE 0: IDLE
                this.m_21573_().m_26573_();
                
                // Only aim and line of sight are tested, not distance, so a player anywhere in the
                // 64-block search range can start the sequence.
                if (isCrosshairNearMe(nearestPlayer)) {
                    // Trigger alert
                    this.setState(1);
                    alertTicksRemaining = TRIGGER_WAIT_TICKS;
                    
                    // Play ONELASTIME sound at player only
                    playSoundToPlayer(nearestPlayer, ModSounds.ONELASTIME.getHolder().get());
                } else {
                    // Every state-0 update that does not trigger adds to the despawn count.
                    idleTicks++;
                }
            } else if (currentState == 1) {
                // STATE 1: ALERT / WAIT
                this.m_21573_().m_26573_();
                // Look at player specifically
                this.m_21563_().m_24960_(nearestPlayer, 30.0f, 30.0f);
                
                if (alertTicksRemaining > 0) {
                    alertTicksRemaining--;
                } else {
                    // Wait time over -> Transition to Chase
                    this.setState(2);
                    chaseTicksRemaining = MAX_CHASE_TICKS;
                    this.m_6710_(nearestPlayer);
                    
                    playSoundToPlayer(nearestPlayer, ModSounds.LUSTER.getHolder().get());
                }
            } else if (currentState == 2) {
                // STATE 2: CHASE
                nearestPlayer.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 0, false, false));
                this.m_21573_().m_5624_(nearestPlayer, 1.4);

                if (attackCooldown > 0) attackCooldown--;

                // Because the decrement comes first, a hit that sets the cooldown to 20 allows the
                // next hit on the 20th update after it, if the player is still within 1.5 blocks.
                if (distanceToPlayer <= 1.5 && attackCooldown == 0) {
                    this.m_7327_(nearestPlayer);
                    attackCooldown = 20;
                }

                // Chase expires after 53 seconds
                if (chaseTicksRemaining <= 0) {
                    stopAmbienceSound();
                    this.m_146870_();
                    return;
                }
                chaseTicksRemaining--;
            }
        } else {
            // No player nearby - despawn only counts in Idle state
            idleTicks++;
        }

        if (this.getState() == 0 && idleTicks >= MAX_IDLE_TICKS) {
             this.m_146870_();
        }
    }

    /**
     * Both vectors are normalized, so a dot product above 0.95 means the view is within about 18
     * degrees of the direction to the mob.
     */
    private boolean isCrosshairNearMe(Player player) {
        Vec3 playerLook = player.m_20252_(1.0f).m_82541_();
        Vec3 playerToMob = new Vec3(this.m_20185_() - player.m_20185_(), this.m_20188_() - player.m_20188_(), this.m_20189_() - player.m_20189_()).m_82541_();
        
        // Dot product: 1.0 is perfect alignment.
        if (playerLook.m_82526_(playerToMob) > 0.95) {
            // Also check for obstacle between player and mob
            Vec3 startPos = player.m_20299_(1.0f);
            // The ray runs from the player's m_20299_ point to the mob at its m_20188_ height,
            // using collider shapes and ignoring fluids.
            Vec3 endPos = new Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_());
            BlockHitResult hitResult = this.m_9236_().m_45547_(new ClipContext(
                    startPos, endPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            
            // Any block hit counts as blocked, so only a MISS result triggers the alert.
            return hitResult.m_6662_() == HitResult.Type.MISS;
        }
        return false;
    }

    /**
     * Centres the sound on the player, seeds it from the mob's random and sends it only to that
     * ServerPlayer; other Player types get nothing.
     */
    private void playSoundToPlayer(Player player, Holder<SoundEvent> sound) {
        if (player instanceof ServerPlayer serverPlayer) {
            ClientboundSoundPacket packet = new ClientboundSoundPacket(
                    sound,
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

    /**
     * Stops only LUSTER on the HOSTILE source, and does so for every player in the level.
     */
    private void stopAmbienceSound() {
        if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel serverLevel) {
            ClientboundStopSoundPacket packet = new ClientboundStopSoundPacket(
                    ModSounds.LUSTER.get().m_11660_(),
                    SoundSource.HOSTILE
            );
            for (ServerPlayer p : serverLevel.m_6907_()) {
                p.f_8906_.m_9829_(packet);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("State", this.getState());
        compound.m_128405_("AlertTicksRemaining", alertTicksRemaining);
        compound.m_128405_("ChaseTicksRemaining", chaseTicksRemaining);
        compound.m_128405_("IdleTicks", idleTicks);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Loading goes through setState, so a restored state is stored in SynchedEntityData just
        // like a live transition.
        this.setState(compound.m_128451_("State"));
        this.alertTicksRemaining = compound.m_128451_("AlertTicksRemaining");
        this.chaseTicksRemaining = compound.m_128451_("ChaseTicksRemaining");
        this.idleTicks = compound.m_128451_("IdleTicks");
    }

    @Override
    public void m_6667_(DamageSource cause) {
        // Stopping LUSTER here covers a chase that ends by death rather than by the timer.
        stopAmbienceSound();
        super.m_6667_(cause);
    }
}
