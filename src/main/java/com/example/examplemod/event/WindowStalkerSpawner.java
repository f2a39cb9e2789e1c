/*
 * Rolls once per call for the whole level. On a hit, it places one window stalker on the surface
 * at a random bearing from the first player found who is neither spectator nor creative.
 */
package com.example.examplemod.event;

import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.entity.WindowStalkerMob;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Works as StalkerSpawnerEvent does, with a window stalker 10 blocks from the player.
 */
public class WindowStalkerSpawner {
    private static final int SPAWN_CHANCE = 500; // 0.2% chance

    public static void trySpawnStalker(ServerLevel level) {
        RandomSource random = level.m_213780_();
        if (random.m_188503_(SPAWN_CHANCE) != 0) return;

        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_5833_() || player.m_7500_()) continue;

            double angle = random.m_188500_() * 2.0 * Math.PI;
            double distance = 10.0;
            // The int cast truncates toward zero, so 10.9 gives 10 and -3.7 gives -3. With angle 0
            // and the player at the origin, the stalker stands at 10.5, 0.5.
            int x = (int) (player.m_20185_() + distance * Math.cos(angle));
            int z = (int) (player.m_20189_() + distance * Math.sin(angle));
            // The heightmap lookup replaces the y of 0 with the surface height of that column.
            BlockPos spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, new BlockPos(x, 0, z));

            WindowStalkerMob stalker = ModEntities.WINDOW_STALKER.get().m_20615_(level);
            if (stalker != null) {
                stalker.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0.0F, 0.0F);
                level.m_7967_(stalker);
                // Stopping after the first spawn keeps one roll from ever yielding more than one
                // stalker.
                break;
            }
        }
    }
}
