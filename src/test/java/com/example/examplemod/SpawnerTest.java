/*
 * Runs a fresh server for 60000 ticks in each of three game modes. It checks that only lusters and
 * window stalkers appear, at their expected distance and height, and only for a survival player.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.EnumSource;

class SpawnerTest extends LoadedModTest {

    /** Every entity the server's ticks add, in order. */
    List<Entity> addedOver(int ticks) {
        // Seeding with the entities already present, the player included, means only later
        // arrivals are returned, in the tick order they were first seen.
        Set<Entity> seen = new HashSet<>(level.entities);
        List<Entity> added = new ArrayList<>();
        for (int i = 0; i < ticks; i++) {
            server.tick();
            for (Entity entity : level.entities) {
                if (seen.add(entity)) added.add(entity);
            }
        }
        return added;
    }

    @ParameterizedTest
    @EnumSource(value = GameType.class, names = {"SURVIVAL", "CREATIVE", "SPECTATOR"})
    void lusterAndWindowStalkerComeOnlyToSurvivalPlayers(GameType gameMode) {
        player.m_143403_(gameMode);
        List<String> kinds = new ArrayList<>();
        for (Entity entity : addedOver(60000)) {
            String kind = EntityType.m_20613_(entity.m_6095_()).path();
            kinds.add(kind);
            double distance = Math.hypot(entity.m_20185_() - player.m_20185_(), entity.m_20189_() - player.m_20189_());
            // Lusters are expected 50 blocks away horizontally and window stalkers 10; the 1.5
            // margin absorbs the whole-block rounding and half-block centring of spawn positions.
            assertEquals(kind.equals("luster") ? 50.0 : 10.0, distance, 1.5, kind);
            assertEquals(64.0, entity.m_20186_());
        }
        boolean survival = gameMode == GameType.SURVIVAL;
        assertEquals(survival, kinds.contains("luster"), kinds.toString());
        assertEquals(survival, kinds.contains("window_stalker"), kinds.toString());
        // With the two checks above, no other entity kind may appear in any mode.
        assertTrue(Set.of("luster", "window_stalker").containsAll(kinds), kinds.toString());
    }
}
