/*
 * Holds two static listener classes. ClientModEvents sits on the mod bus, client side only, and
 * binds each mod entity type to its renderer constructor. ServerForgeEvents sits on the Forge bus
 * with no side limit in its annotation; it registers three commands and runs two spawners on a
 * 40-tick timer. The outer class carries only the tickCounter that the tick handler uses.
 */
package com.example.examplemod.event;

import com.example.examplemod.command.DoorStalkerCommand;
import com.example.examplemod.command.SpawnBehindStalkerCommand;
import com.example.examplemod.command.SpawnTwixxelStalker;
import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.entity.renderer.BedStalkerRenderer;
import com.example.examplemod.entity.renderer.BillboardMobRenderer;
import com.example.examplemod.entity.renderer.CaveStalkerRenderer;
import com.example.examplemod.entity.renderer.DoorStalkerRenderer;
import com.example.examplemod.entity.renderer.FadeChaserRenderer;
import com.example.examplemod.entity.renderer.FadeStalkerRenderer;
import com.example.examplemod.entity.renderer.ObserverStalkerRenderer;
import com.example.examplemod.entity.renderer.SleepStalkerRenderer;
import com.example.examplemod.entity.renderer.StalkerHandRenderer;
import com.example.examplemod.entity.renderer.StalkerMobRenderer;
import com.example.examplemod.entity.renderer.StalkerZeroRenderer;
import com.example.examplemod.entity.renderer.TreeStalkerRenderer;
import com.example.examplemod.entity.renderer.WallDoorStalkerRenderer;
import com.example.examplemod.entity.renderer.WindowStalkerRenderer;
import com.example.examplemod.entity.renderer.WindowWatcherRenderer;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ClientEvents {

    /**
     * Counts END-phase server ticks between spawn rounds and goes back to 0 each time it reaches
     * 40. It is static, so its count carries over for as long as the class stays loaded.
     */
    private static int tickCounter = 0;

    @Mod.EventBusSubscriber(modid = "donotharethem", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Each entry pairs a registered entity type with a constructor taking
            // EntityRendererProvider.Context; LUSTER, for example, is drawn by StalkerMobRenderer.
            // Any type missing from this list gets no renderer from this method.
            event.registerEntityRenderer(ModEntities.BILLBOARD_MOB.get(), BillboardMobRenderer::new);
            event.registerEntityRenderer(ModEntities.WINDOW_STALKER.get(), WindowStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.FADE_STALKER.get(), FadeStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.WALL_DOOR_STALKER.get(), WallDoorStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.BED_STALKER.get(), BedStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.OBSERVER_STALKER.get(), ObserverStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.WINDOW_WATCHER.get(), WindowWatcherRenderer::new);
            event.registerEntityRenderer(ModEntities.LUSTER.get(), StalkerMobRenderer::new);
            event.registerEntityRenderer(ModEntities.STALKER_ZERO.get(), StalkerZeroRenderer::new);
            event.registerEntityRenderer(ModEntities.STALKER_HAND.get(), StalkerHandRenderer::new);
            event.registerEntityRenderer(ModEntities.SLEEP_STALKER.get(), SleepStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.FADE_CHASER.get(), FadeChaserRenderer::new);
            event.registerEntityRenderer(ModEntities.CAVE_STALKER.get(), CaveStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.DOOR_STALKER.get(), DoorStalkerRenderer::new);
            event.registerEntityRenderer(ModEntities.TREE_STALKER.get(), TreeStalkerRenderer::new);
        }
    }

    @Mod.EventBusSubscriber(modid = "donotharethem", bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ServerForgeEvents {

        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            // Each of the three is handed the same dispatcher taken from the event.
            SpawnTwixxelStalker.register(event.getDispatcher());
            SpawnBehindStalkerCommand.register(event.getDispatcher());
            DoorStalkerCommand.register(event.getDispatcher());
        }

        @SubscribeEvent
        public static void onServerTick(TickEvent.ServerTickEvent event) {
            if (event.phase == TickEvent.Phase.END) {
                tickCounter++;
                // Fires on every 40th END tick: the count runs 1 to 40, triggers once, and starts
                // over at 0. That is two seconds at the 20-ticks-per-second rate assumed by
                // AmbientSoundManager's own comment.
                if (tickCounter >= 40) {
                    tickCounter = 0;
                    if (event.getServer() != null) {
                        ServerLevel overworld = event.getServer().m_129783_();
                        if (overworld != null) {
                            // Both spawners get the same level in a fixed order,
                            // WindowStalkerSpawner first and then StalkerSpawnerEvent, each doing
                            // its own roll.
                            WindowStalkerSpawner.trySpawnStalker(overworld);
                            StalkerSpawnerEvent.trySpawn(overworld);
                        }
                    }
                }
            }
        }
    }
}
