/*
 * Sends a Wearable Message API message from the watch to a connected phone node. Each call builds
 * its own GoogleApiClient and hands it to a new thread. That thread connects with a two-second
 * limit, lists the connected nodes, sends the message path and payload to the first node, then
 * disconnects. When no node is connected, nothing is sent; instead a PeerConnectionEvent carrying
 * false is posted to the shared event bus on the main thread.
 */
package com.gardebex.mobile.montre.communication;

import android.content.Context;

import com.gardebex.mobile.commun.service.BusProvider;
import com.gardebex.mobile.montre.communication.event.PeerConnectionEvent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Permettre l'envoie de message au telephone.
 * 
 */
public class InterfaceCellulaire {

    /**
     * Upper bound for blockingConnect, in milliseconds.
     */
    private static final long CONNECTION_TIME_OUT_MS = 2000;
    /**
     * Always true; it is negated when posting so that the event reports isConnected as false.
     */
    private static final boolean estConnecte = true;

    /**
     * Creer le client de l'API Google.
     * 
     * @return La client Google API.
     */
    private static GoogleApiClient genererClient(final Context contexte) {
        return (new GoogleApiClient.Builder(contexte)).addApi(Wearable.API).build();
    }

    /**
     * Envoyer le message au telephone.
     * 
     * @param identificationMessage
     *            Le type de message envoye au telephone (Message API)
     * @param arguments
     *            Les donnees a envoyer au telephone
     */
    public static void sendMessage(final Context contexte, final String identificationMessage, final byte[] arguments) {
        // A fresh client per call, released again at the end of the thread's run.
        final GoogleApiClient client = genererClient(contexte);

        // Connecting and awaiting results block, so they run off the caller's thread; the method
        // returns before the message is sent.
        new Thread(new Runnable() {
            @Override
            public void run() {

                client.blockingConnect(CONNECTION_TIME_OUT_MS, TimeUnit.MILLISECONDS);
                
                
                // await blocks this worker thread until the node list is available.
                List<Node> nodes = Wearable.NodeApi.getConnectedNodes(client).await().getNodes();

                String nodeId = "";
                if (nodes.size() > 0) {
                    // Only the first connected node receives the message, even when several are
                    // listed.
                    nodeId = nodes.get(0).getId();
                } else {
                    BusProvider.getEventBus().postOnMainThread(new PeerConnectionEvent(!estConnecte));
                }

                if (!nodeId.isEmpty()) {
                    // Skipped when no node was found, so the send only happens after a node id was
                    // taken.
                    Wearable.MessageApi.sendMessage(client, nodeId, identificationMessage, arguments).await();
                }
                client.disconnect();
            }
        }).start();
    }

    public static void sendMessage(final Context contexte, final String identificationMessage) {
        // Same send with a null payload, for messages that only need their path.
        sendMessage(contexte, identificationMessage, null);
    }

}
