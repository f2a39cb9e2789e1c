package com.example.examplemod;

import com.example.examplemod.entity.ModEntities;
import com.example.examplemod.sound.ModSounds;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Attaches the entity and sound registers to the mod bus while the mod is constructed.
 */
@Mod("donotharethem")
public class ExampleMod {

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
    }
}
