/*
 * Drives a billboard mob against the test player at 0 64 0. It checks when the chase starts, when
 * the mob moves, and each way the chase ends. Evidence comes from positions, level membership and
 * sound packets.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import com.example.examplemod.entity.BillboardMob;
import com.example.examplemod.entity.ModEntities;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;

import org.junit.jupiter.api.Test;

class BillboardMobTest extends LoadedModTest {

    @Test
    void playerWithinTwentyBlocksStartsTheChase() {
        // At 21 blocks the mob is outside the start range and at 10 it is inside, so the first
        // tick here must start nothing.
        BillboardMob mob = spawn(ModEntities.BILLBOARD_MOB, 21.0, 0.0, "{}");
        tick(1);
        assertFalse(mob.isChasing());
        assertFalse(sounds().contains("play scaryambience"));

        mob.m_7678_(10.0, 64.0, 0.0, 0.0F, 0.0F);
        tick(1);
        assertTrue(mob.isChasing());
        assertEquals(600, player.m_21124_(MobEffects.f_216964_).m_19557_());
        assertEquals("HE IS 10 BLOCKS AWAY", player.actionBar);
        tick(1);
        // The ambience play packet follows one tick after the chase begins, and only once.
        assertEquals(1, Collections.frequency(sounds(), "play scaryambience"));
    }

    @Test
    void itStopsWhileLookedAtAndMovesOtherwise() {
        // Yaw -90 faces +x, toward the mob at x 15. Yaw 90 faces away, after which the mob must
        // move closer within two ticks.
        player.f_19857_ = -90.0F;
        BillboardMob mob = spawn(ModEntities.BILLBOARD_MOB, 15.0, 0.0, "{}");
        tick(5);
        assertEquals(15.0, mob.m_20185_());

        player.f_19857_ = 90.0F;
        tick(2);
        assertTrue(mob.m_20185_() < 15.0);
    }

    @Test
    void chaseEndsOnItsThousandAndFirstTick() {
        player.f_19857_ = -90.0F;
        BillboardMob mob = spawn(ModEntities.BILLBOARD_MOB, 15.0, 0.0, "{}");
        // Held in view at 15 blocks, it neither moves nor leaves range, so only the tick limit
        // removes it: present after 1000 ticks, gone after 1001.
        tick(1000);
        assertTrue(level.entities.contains(mob));
        tick(1);
        assertFalse(level.entities.contains(mob));
        assertEquals(1, Collections.frequency(sounds(), "stop scaryambience"));
    }

    @Test
    void leavingRangeDeathAndIdlingEndIt() {
        BillboardMob chaser = spawn(ModEntities.BILLBOARD_MOB, 10.0, 0.0, "{}");
        tick(1);
        player.m_7678_(0.0, 64.0, 100.0, 0.0F, 0.0F);
        tick(1);
        assertFalse(level.entities.contains(chaser));
        assertEquals(1, Collections.frequency(sounds(), "stop scaryambience"));

        spawn(ModEntities.BILLBOARD_MOB, 0.0, 0.0, "{}").m_6667_(new DamageSource("test"));
        assertEquals(2, Collections.frequency(sounds(), "stop scaryambience"));

        // At z 40 it is outside the start range. A starting idle count of 5998 lasts exactly one
        // more tick.
        BillboardMob idler = spawn(ModEntities.BILLBOARD_MOB, 0.0, 40.0, "{IdleTicks:5998}");
        tick(1);
        assertTrue(level.entities.contains(idler));
        tick(1);
        assertFalse(level.entities.contains(idler));
    }
}
