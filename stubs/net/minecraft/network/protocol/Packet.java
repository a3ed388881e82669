// Stand-in for the game's Packet: a message its receiver's listener handles.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T handler);
}
