/*
 * Supplies attribute sets for fourteen mod entity types when the mod bus fires
 * EntityAttributeCreationEvent. Each line takes the builder returned by a mob class's static
 * createAttributes, finishes it with m_22265_, and stores the result under the matching registered
 * type. Each type's .get() is called while the event runs, so every type listed must already be
 * registered by then.
 */
package com.example.examplemod.event;

import com.example.examplemod.entity.BedStalkerMob;
import com.example.examplemod.entity.BillboardMob;
import com.example.examplemod.entity.CaveStalkerMob;
import com.example.examplemod.entity.DoorStalkerMob;
import com.example.examplemod.entity.FadeChaserMob;
import com.example.examplemod.entity.FadeStalkerMob;
import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.entity.ObserverStalkerMob;
import com.example.examplemod.entity.SleepStalkerMob;
import com.example.examplemod.entity.StalkerMob;
import com.example.examplemod.entity.StalkerZeroMob;
import com.example.examplemod.entity.TreeStalkerMob;
import com.example.examplemod.entity.WallDoorStalkerMob;
import com.example.examplemod.entity.WindowStalkerMob;
import com.example.examplemod.entity.WindowWatcherEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "donotharethem", bus = Mod.EventBusSubscriber.Bus.MOD)
public class EntityAttributeEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each type appears exactly once, and the pairing must match the class the type creates.
        // For example, LUSTER takes StalkerMob's attributes, matching the StalkerMob that
        // StalkerSpawnerEvent builds from LUSTER.
        event.put(ModEntities.BILLBOARD_MOB.get(), BillboardMob.createAttributes().m_22265_());
        event.put(ModEntities.WINDOW_STALKER.get(), WindowStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.FADE_STALKER.get(), FadeStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.DOOR_STALKER.get(), DoorStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.TREE_STALKER.get(), TreeStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.BED_STALKER.get(), BedStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.OBSERVER_STALKER.get(), ObserverStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.WINDOW_WATCHER.get(), WindowWatcherEntity.createAttributes().m_22265_());
        event.put(ModEntities.LUSTER.get(), StalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.STALKER_ZERO.get(), StalkerZeroMob.createAttributes().m_22265_());
        event.put(ModEntities.WALL_DOOR_STALKER.get(), WallDoorStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.SLEEP_STALKER.get(), SleepStalkerMob.createAttributes().m_22265_());
        event.put(ModEntities.FADE_CHASER.get(), FadeChaserMob.createAttributes().m_22265_());
        event.put(ModEntities.CAVE_STALKER.get(), CaveStalkerMob.createAttributes().m_22265_());
    }
}
