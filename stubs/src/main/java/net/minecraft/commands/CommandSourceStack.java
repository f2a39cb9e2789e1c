// Host stand-in (Minecraft 1.20.1).
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** Who runs a command: a player, or the server console when player is null. */
public class CommandSourceStack {
    private final ServerLevel level;
    private final ServerPlayer player;
    private final int permission;

    /**
     * Only level, player and permission; Minecraft's also holds position, rotation and name.
     */
    public CommandSourceStack(ServerLevel level, ServerPlayer player, int permission) {
        this.level = level;
        this.player = player;
        this.permission = permission;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public boolean m_6761_(int level) { return permission >= level; }

    public ServerLevel m_81372_() { return level; }
}
