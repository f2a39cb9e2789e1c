// Host stand-in (Minecraft 1.20.1).
package net.minecraft.server.level;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public String actionBar = "";
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public boolean m_143403_(GameType gameMode) {
        // Always true, even when the mode is unchanged, where the game returns false.
        this.gameMode = gameMode;
        return true;
    }

    @Override
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    /** Sends the sound to this player alone, at its position. */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        f_8906_.m_9829_(new ClientboundSoundPacket(new Holder.Direct<>(sound), source, m_20185_(), m_20186_(), m_20189_(), volume, pitch, f_19796_.m_188505_()));
    }

    /** Chat is printed; action-bar text only when it changes. */
    public void m_5661_(Component message, boolean actionBar) {
        // No packet is sent for chat or action-bar text, unlike the game, which sends one per
        // message.
        if (!actionBar) {
            System.out.println("chat: " + message);
        } else if (!message.toString().equals(this.actionBar)) {
            this.actionBar = message.toString();
            System.out.println("action bar: " + message);
        }
    }
}
