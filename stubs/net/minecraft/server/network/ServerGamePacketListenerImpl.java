// Stand-in for the game's ServerGamePacketListenerImpl: hands each packet to the player's client.
package net.minecraft.server.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
    private final ClientPacketListener client;

    public ServerGamePacketListenerImpl(Minecraft client) {
        this.client = new ClientPacketListener(client);
    }

    public void send(Packet<? super ClientPacketListener> packet) {
        packet.handle(this.client);
    }
}
