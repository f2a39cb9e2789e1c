/*
 * Drives the stalker mob through world ticks: its state stays 0 until the player faces it with no
 * solid block between them, then becomes 1, then 2 on a timer. In state 2 it hits at a fixed gap,
 * and it is removed when a chase or idle count ends. Both mob kinds must save back the tag they
 * were loaded from.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import com.example.examplemod.entity.BillboardMob;
import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.entity.StalkerMob;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

class StalkerMobTest extends LoadedModTest {

    @Test
    void onlyAimingWithAClearLineAlertsIt() {
        StalkerMob stalker = spawn(ModEntities.LUSTER, 10.0, 0.0, "{}");
        tick(1);
        assertEquals(0, stalker.getState());

        // Yaw -90 faces the player along +x toward the stalker at x 10, and the block at 5 65 0
        // sits on that line.
        player.f_19857_ = -90.0F;
        level.setSolid(new BlockPos(5, 65, 0), true);
        tick(1);
        assertEquals(0, stalker.getState());

        level.setSolid(new BlockPos(5, 65, 0), false);
        tick(1);
        assertEquals(1, stalker.getState());
        assertEquals(1, Collections.frequency(sounds(), "play onelastime"));
    }

    @Test
    void alertTurnsToChaseOnItsHundredAndFortyFirstTick() {
        // Set before spawning so tick 1 alerts; 140 more ticks hold state 1, and tick 142 moves it
        // to 2.
        player.f_19857_ = -90.0F;
        StalkerMob stalker = spawn(ModEntities.LUSTER, 10.0, 0.0, "{}");
        tick(141);
        assertEquals(1, stalker.getState());
        assertFalse(sounds().contains("play luster"));
        tick(1);
        assertEquals(2, stalker.getState());
        assertTrue(sounds().contains("play luster"));
    }

    @Test
    void chaseHitsAtMostEveryTwentyTicks() {
        // Hits land on ticks 1 and 21, taking the player's health to 10 and then 0.
        spawn(ModEntities.LUSTER, 1.0, 0.0, "{State:2,ChaseTicksRemaining:500}");
        tick(1);
        assertEquals(10.0F, player.m_21223_());
        assertNotNull(player.m_21124_(MobEffects.f_216964_));
        tick(19);
        assertEquals(10.0F, player.m_21223_());
        tick(1);
        assertEquals(0.0F, player.m_21223_());
    }

    @Test
    void chaseEndAndIdleTimerRemoveIt() {
        // An idle count of 5998 removes the idler on the second tick; a chase count of 3 keeps the
        // chaser for three ticks and removes it, with stop luster, on the fourth.
        StalkerMob chaser = spawn(ModEntities.LUSTER, 30.0, 0.0, "{State:2,ChaseTicksRemaining:3}");
        StalkerMob idler = spawn(ModEntities.LUSTER, -30.0, 0.0, "{IdleTicks:5998}");
        tick(1);
        assertTrue(level.entities.contains(idler));
        tick(1);
        assertFalse(level.entities.contains(idler));
        tick(1);
        assertTrue(level.entities.contains(chaser));
        assertFalse(sounds().contains("stop luster"));
        tick(1);
        assertFalse(level.entities.contains(chaser));
        assertTrue(sounds().contains("stop luster"));
    }

    @Test
    void bothMobsKeepTheirKeysThroughSaveAndLoad() {
        String tag = "{Health:60.0f,State:1,AlertTicksRemaining:50,ChaseTicksRemaining:7,IdleTicks:9}";
        StalkerMob stalker = spawn(ModEntities.LUSTER, 30.0, 0.0, tag);
        assertEquals(1, stalker.getState());
        // Values compare by type as well, so Health must save as a float to match the f suffix.
        assertEquals(CompoundTag.parse(tag), stalker.saveWithoutId(new CompoundTag()));

        tag = "{Health:50.0f,IsAggressive:1b,Form:1,ChaseTicksRemaining:5,IdleTicks:7}";
        BillboardMob billboard = spawn(ModEntities.BILLBOARD_MOB, 30.0, 0.0, tag);
        assertTrue(billboard.isChasing());
        assertEquals(1, billboard.getForm());
        assertEquals(CompoundTag.parse(tag), billboard.saveWithoutId(new CompoundTag()));
    }
}
