package com.gardebex.mobile.montre.communication.event;

/**
 * Lorsque l'application sur la montre n'est pas connecte a celle sur le telephone.
 */
public class PeerConnectionEvent {

    public boolean isConnected;

    /**
     * InterfaceCellulaire posts this with false when no phone node is connected.
     */
    public PeerConnectionEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

}
