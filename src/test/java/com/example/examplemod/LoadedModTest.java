package com.example.examplemod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundStopSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;

/**
 * Each test gets a new server from the launcher, with the mod loaded as the launcher loads it and
 * one survival player at 0 64 0 facing +z.
 */
abstract class LoadedModTest {
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void startServer() throws Exception {
        server = Main.startServer();
        level = server.m_129783_();
        player = level.m_6907_().get(0);
    }

    <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z, String tag) {
        T entity = type.get().m_20615_(level);
        entity.m_7678_(x, 64.0, z, 0.0F, 0.0F);
        entity.load(CompoundTag.parse(tag));
        level.m_7967_(entity);
        return entity;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /** The sounds sent to the player, as "play name" or "stop name". */
    List<String> sounds() {
        List<String> sounds = new ArrayList<>();
        for (Packet packet : player.f_8906_.sent) {
            if (packet instanceof ClientboundSoundPacket play) sounds.add("play " + play.sound().m_203334_().m_11660_().path());
            if (packet instanceof ClientboundStopSoundPacket stop) sounds.add("stop " + stop.name().path());
        }
        return sounds;
    }
}
