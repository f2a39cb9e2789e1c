// Host stand-in (Minecraft 1.20.1).
package net.minecraft.server.players;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final MinecraftServer server;

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Only the overworld's players, read from its entities.
     */
    public List<ServerPlayer> m_11314_() { return server.m_129783_().m_6907_(); }
}
