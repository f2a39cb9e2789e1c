/*
 * Collects the mod's entity types in a DeferredRegister under the donotharethem namespace and
 * attaches it to an event bus through register. Each entry pairs a registry name with a supplier.
 * The supplier combines a constructor reference with a mob category, two floats for m_20699_ and,
 * in twelve of the fifteen entries, an integer for m_20702_. The suppliers run only when the
 * register fires on the bus, so none of the RegistryObject fields resolve until register(eventBus)
 * has been called and registration has taken place.
 */
package com.example.examplemod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * This namespace applies to every entry and is the same donotharethem id used by the
     * ClientScreenEvents subscriber.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "donotharethem");

    /**
     * BILLBOARD_MOB, WINDOW_STALKER and FADE_STALKER do not call m_20702_, so those three keep the
     * builder's default for it.
     */
    public static final RegistryObject<EntityType<BillboardMob>> BILLBOARD_MOB = ENTITY_TYPES.register("billboard_mob",
            () -> EntityType.Builder.m_20704_(BillboardMob::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("billboard_mob"));

    public static final RegistryObject<EntityType<WindowStalkerMob>> WINDOW_STALKER = ENTITY_TYPES.register("window_stalker",
            () -> EntityType.Builder.m_20704_(WindowStalkerMob::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 1.95f)
                    .m_20712_("window_stalker"));

    /**
     * Uses 1.5 and 3.0, the largest m_20699_ pair in this list.
     */
    public static final RegistryObject<EntityType<FadeStalkerMob>> FADE_STALKER = ENTITY_TYPES.register("fade_stalker",
            () -> EntityType.Builder.m_20704_(FadeStalkerMob::new, MobCategory.MONSTER)
                    .m_20699_(1.5f, 3.0f)
                    .m_20712_("fade_stalker"));

    /**
     * 64 is the m_20702_ value for every entry that sets one, except STALKER_HAND, which uses 32.
     */
    public static final RegistryObject<EntityType<StalkerZeroMob>> STALKER_ZERO = ENTITY_TYPES.register("stalker_zero",
            () -> EntityType.Builder.m_20704_(StalkerZeroMob::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.0f)
                    .m_20702_(64)
                    .m_20712_("stalker_zero"));

    public static final RegistryObject<EntityType<WallDoorStalkerMob>> WALL_DOOR_STALKER = ENTITY_TYPES.register("wall_door_stalker",
            () -> EntityType.Builder.m_20704_(WallDoorStalkerMob::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 2.5f)
                    .m_20702_(64)
                    .m_20712_("wall_door_stalker"));

    /**
     * This entry and every later one except FADE_CHASER use MobCategory.MISC instead of MONSTER.
     */
    public static final RegistryObject<EntityType<StalkerHandEntity>> STALKER_HAND = ENTITY_TYPES.register("stalker_hand",
            () -> EntityType.Builder.m_20704_(StalkerHandEntity::new, MobCategory.MISC)
                    .m_20699_(0.5f, 0.5f)
                    .m_20702_(32)
                    .m_20712_("stalker_hand"));

    public static final RegistryObject<EntityType<SleepStalkerMob>> SLEEP_STALKER = ENTITY_TYPES.register("sleep_stalker",
            () -> EntityType.Builder.m_20704_(SleepStalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 1.95f)
                    .m_20702_(64)
                    .m_20712_("sleep_stalker"));

    public static final RegistryObject<EntityType<FadeChaserMob>> FADE_CHASER = ENTITY_TYPES.register("fade_chaser",
            () -> EntityType.Builder.m_20704_(FadeChaserMob::new, MobCategory.MONSTER)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("fade_chaser"));

    public static final RegistryObject<EntityType<CaveStalkerMob>> CAVE_STALKER = ENTITY_TYPES.register("cave_stalker",
            () -> EntityType.Builder.m_20704_(CaveStalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("cave_stalker"));

    public static final RegistryObject<EntityType<DoorStalkerMob>> DOOR_STALKER = ENTITY_TYPES.register("door_stalker",
            () -> EntityType.Builder.m_20704_(DoorStalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("door_stalker"));

    public static final RegistryObject<EntityType<TreeStalkerMob>> TREE_STALKER = ENTITY_TYPES.register("tree_stalker",
            () -> EntityType.Builder.m_20704_(TreeStalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("tree_stalker"));

    public static final RegistryObject<EntityType<BedStalkerMob>> BED_STALKER = ENTITY_TYPES.register("bed_stalker",
            () -> EntityType.Builder.m_20704_(BedStalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("bed_stalker"));

    public static final RegistryObject<EntityType<ObserverStalkerMob>> OBSERVER_STALKER = ENTITY_TYPES.register("observer_stalker",
            () -> EntityType.Builder.m_20704_(ObserverStalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("observer_stalker"));

    public static final RegistryObject<EntityType<WindowWatcherEntity>> WINDOW_WATCHER = ENTITY_TYPES.register("window_watcher",
            () -> EntityType.Builder.m_20704_(WindowWatcherEntity::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("window_watcher"));

    /**
     * The field and registry name are luster, but the constructor is StalkerMob::new, so
     * StalkerMob instances, a Monster subclass, are created through this MISC entry.
     */
    public static final RegistryObject<EntityType<StalkerMob>> LUSTER = ENTITY_TYPES.register("luster",
            () -> EntityType.Builder.m_20704_(StalkerMob::new, MobCategory.MISC)
                    .m_20699_(0.6f, 2.2f)
                    .m_20702_(64)
                    .m_20712_("luster"));

    /**
     * Must be called once with the mod's event bus before registration runs; until then, get() on
     * the RegistryObject fields above has nothing to return.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
