/*
 * Declares the mod's sound events through one Forge DeferredRegister so they enter the game's
 * sound event registry at the right point in loading. Each field queues a lazy factory under a
 * registry name, and the shared register stays inert until register(IEventBus) attaches it to the
 * mod event bus. When Forge fires its registry event, every queued factory runs and each
 * RegistryObject is bound to the created SoundEvent. Loading this class runs all the field
 * initialisers, so every entry is queued before the register method body attaches the bus.
 */
package com.example.examplemod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    /**
     * Entries queued here get the "donotharethem" namespace, so "comeoutside" is registered as
     * donotharethem:comeoutside; every ResourceLocation below repeats that namespace so the
     * event's own location matches its registry id.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(
                    ForgeRegistries.SOUND_EVENTS,
                    "donotharethem"
            );

    /**
     * The lambda is a supplier, so no SoundEvent exists until the registry event calls it; calling
     * COME_OUTSIDE.get() before then fails because the holder is still unbound.
     */
    public static final RegistryObject<SoundEvent> COME_OUTSIDE =
            SOUND_EVENTS.register(
                    "comeoutside",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "comeoutside")
                    )
            );

    /**
     * The registry name and the location path are the same string; editing one without the other
     * gives the event a location that differs from the id it is registered under.
     */
    public static final RegistryObject<SoundEvent> SCARY_AMBIENCE =
            SOUND_EVENTS.register(
                    "scaryambience",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "scaryambience")
                    )
            );

    public static final RegistryObject<SoundEvent> WINDOW_THEME =
            SOUND_EVENTS.register(
                    "windowtheme",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "windowtheme")
                    )
            );



     /**
      * Each name may be queued only once in this register, and Forge rejects a second registration
      * of the same name, so new sounds need names not used by any field here.
      */
     public static final RegistryObject<SoundEvent> STALKER_APPEAR =
            SOUND_EVENTS.register(
                    "stalker_appear",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_appear")
                    )
            );

     public static final RegistryObject<SoundEvent> STALKER_ANGRY =
            SOUND_EVENTS.register(
                    "stalker_angry",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_angry")
                    )
            );

    public static final RegistryObject<SoundEvent> STALKER_DOOR =
            SOUND_EVENTS.register(
                    "stalker_door",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_door")
                    )
            );

    public static final RegistryObject<SoundEvent> STALKER_COUNTDOWN =
            SOUND_EVENTS.register(
                    "stalker_countdown",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_countdown")
                    )
            );
    /**
     * Like the other fields, this handle is what playing code passes to sound calls, after the bus
     * has fired and bound it.
     */
    public static final RegistryObject<SoundEvent> STALKER_BEHIND =
            SOUND_EVENTS.register(
                    "stalker_behind",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_behind")
                    )
            );

    public static final RegistryObject<SoundEvent> STALKER_DOOR_APPEAR =
            SOUND_EVENTS.register(
                    "stalker_door_appear",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_door_appear")
                    )
            );
   

    public static final RegistryObject<SoundEvent> STALKER_WINDOW_APPEAR =
            SOUND_EVENTS.register(
                    "stalker_window_appear",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_window_appear")
                    )
            );

    public static final RegistryObject<SoundEvent> STALKER_JUMPSCARE =
            SOUND_EVENTS.register(
                    "stalker_jumpscare",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "stalker_jumpscare")
                    )
            );
    
    /**
     * The name has no underscore, unlike the other stalker entries, and any lookup by id must use
     * it exactly as written here.
     */
    public static final RegistryObject<SoundEvent> SUNSTALKER =
            SOUND_EVENTS.register(
                    "sunstalker",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "sunstalker")
                    )
            );

    public static final RegistryObject<SoundEvent> DOOR_STALKER_APPEAR =
            SOUND_EVENTS.register(
                    "door_stalker_appear",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "door_stalker_appear")
                    )
            );
    /**
     * Shares the door_stalker_ prefix with the previous entry but is a separate registry id with
     * its own supplier.
     */
    public static final RegistryObject<SoundEvent> DOOR_STALKER_TRANSFORM =
            SOUND_EVENTS.register(
                    "door_stalker_transform",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "door_stalker_transform")
                    )
            );

    public static final RegistryObject<SoundEvent> YELL =
            SOUND_EVENTS.register(
                    "yell",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "yell")
                    )
            );

    public static final RegistryObject<SoundEvent> JUSTGRASS =
            SOUND_EVENTS.register(
                    "justgrass",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "justgrass")
                    )
            );

    public static final RegistryObject<SoundEvent> FAINT =
            SOUND_EVENTS.register(
                    "faint",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "faint")
                    )
            );

    public static final RegistryObject<SoundEvent> LUSTER =
            SOUND_EVENTS.register(
                    "luster",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "luster")
                    )
            );

    /**
     * Spelled "onelastime" in both the registry name and the location, so the id is
     * donotharethem:onelastime.
     */
    public static final RegistryObject<SoundEvent> ONELASTIME =
            SOUND_EVENTS.register(
                    "onelastime",
                    () -> SoundEvent.m_262824_(
                            ResourceLocation.fromNamespaceAndPath("donotharethem", "onelastime")
                    )
            );

    /**
     * Must be called with the mod event bus during mod construction, before the registry event
     * fires; entries added to the register after that event cannot be registered.
     */
    public static void register(IEventBus eventBus) {
        // Subscribes the deferred register to the bus; from then on the queued suppliers run when
        // Forge fires its registration event for sound events.
        SOUND_EVENTS.register(eventBus);
    }
}
