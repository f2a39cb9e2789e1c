/*
 * Counts server ticks and makes a 1% roll every 200 ticks. On success it picks one of the two
 * listed sounds and plays it on the ambient channel to every player on the server. The counter is
 * static, so it is shared across all calls for as long as the class stays loaded.
 */
package com.example.examplemod.event;

import com.example.examplemod.sound.ModSounds;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(modid = "donotharethem")
public class AmbientSoundManager {

    private static final long INTERVAL_TICKS = 200; // 10 seconds
    private static final double CHANCE_PERCENT = 1.0; // 1%
    private static long tickCounter = 0;

    private static final List<RegistryObject<SoundEvent>> SOUNDS = List.of(
            ModSounds.FAINT,
            ModSounds.JUSTGRASS
    );

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase gives one increment per server tick.
        if (event.phase != TickEvent.Phase.END) return;

        tickCounter++;

        if (tickCounter >= INTERVAL_TICKS) {
            // The reset makes the roll happen on ticks 200, 400, 600 and so on, not on every tick
            // after the 200th.
            tickCounter = 0;

            RandomSource random = event.getServer().m_129783_().m_213780_();

            // The random value times 100 must be at most 1.0: a roll of 0.005 gives 0.5 and
            // passes, while 0.02 gives 2.0 and fails.
            if (random.m_188500_() * 100 <= CHANCE_PERCENT) {
                // Chosen once before the loop, so every player hears the same sound in a given
                // round.
                RegistryObject<SoundEvent> selectedSound = SOUNDS.get(random.m_188503_(SOUNDS.size()));

                for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
                    player.m_6330_(selectedSound.get(), SoundSource.AMBIENT, 1.0F, 1.0F);
                }
            }
        }
    }
}
