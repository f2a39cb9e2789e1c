/*
 * Makes one spawn attempt for a StalkerMob. A 1-in-500 roll gates the whole call; after that, the
 * first eligible player gets a stalker placed 50 blocks away in a random direction, at the
 * column's heightmap height. ClientEvents calls it every 40 ticks.
 */
package com.example.examplemod.event;

import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.entity.StalkerMob;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.Heightmap;

public class StalkerSpawnerEvent {
    private static final int SPAWN_CHANCE = 500; // 0.2% chance

    public static void trySpawn(ServerLevel level) {
        RandomSource random = level.m_213780_();
        // Only a roll of 0 continues; at one call per 40 ticks, that averages one spawn round per
        // 20,000 ticks.
        if (random.m_188503_(SPAWN_CHANCE) != 0) return;

        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_5833_() || player.m_7500_()) continue;

            double angle = random.m_188500_() * 2.0 * Math.PI;
            double distance = 50.0;
            // The cast truncates toward zero, so a negative coordinate such as -10.7 becomes -10,
            // not -11.
            int x = (int) (player.m_20185_() + distance * Math.cos(angle));
            int z = (int) (player.m_20189_() + distance * Math.sin(angle));

            BlockPos pos = new BlockPos(x, 0, z);
            // The y of pos is thrown away; the MOTION_BLOCKING heightmap lookup supplies the
            // height for that x and z column.
            BlockPos spawnPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING, pos);

            StalkerMob stalker = ModEntities.LUSTER.get().m_20615_(level);
            if (stalker != null) {
                // Adding 0.5 to x and z centres the stalker in the block, and both rotation values
                // start at zero.
                stalker.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, 0.0F, 0.0F);
                level.m_7967_(stalker);
                // The break limits each successful roll to one stalker, near the first eligible
                // player in list order; if creation returns null, the loop moves on to the next
                // player.
                break;
            }
        }
    }
}
