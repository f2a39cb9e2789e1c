// Host stand-in (Minecraft 1.20.1).
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The integrated server: one overworld, seeded the same each start. */
public class MinecraftServer {
    public final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();
    /**
     * This one level's random starts from seed 0 on every run, so values drawn from it, such as
     * entity seeds and sound seeds, repeat from run to run.
     */
    private final ServerLevel overworld = new ServerLevel(0L);
    private final PlayerList playerList = new PlayerList(this);

    public ServerLevel m_129783_() { return overworld; }

    public PlayerList m_6846_() { return playerList; }

    /**
     * Only the overworld's entities tick between the two events; the game's tick also runs every
     * level and much more.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
