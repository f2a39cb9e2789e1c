// Host stand-in (Minecraft 1.20.1).
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

/** The player's connection: each packet sent is kept and printed. */
public class ServerGamePacketListenerImpl {
    public final List<Packet> sent = new ArrayList<>();

    public void m_9829_(Packet packet) {
        sent.add(packet);
        System.out.println("packet: " + packet);
    }
}
