// Host stand-in (Minecraft 1.20.1).
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class ServerLevel extends Level {

    public ServerLevel(long seed) {
        super(false, seed);
    }

    @Override
    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /** The position above the top solid block of the column. */
    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored: this scans down from y=320, where the game reads the
        // chunk's stored heightmap.
        int y = 320;
        while (y > -64 && !isSolid(pos.x(), y - 1, pos.z())) y--;
        return new BlockPos(pos.x(), y, pos.z());
    }

    /**
     * Always true, with no duplicate check or join event, unlike the game.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        System.out.println("added " + entity);
        return true;
    }

    /** Sends the sound to each player within its range but the one excepted. */
    @Override
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        double range = 16.0 * Math.max(volume, 1.0F);
        for (ServerPlayer player : m_6907_()) {
            if (player != except && player.m_20275_(x, y, z) < range * range) {
                player.f_8906_.m_9829_(new ClientboundSoundPacket(new Holder.Direct<>(sound), source, x, y, z, volume, pitch, m_213780_().m_188505_()));
            }
        }
    }

    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) entity.m_8119_();
        }
    }
}
