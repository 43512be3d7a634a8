/*
 * Receives data-item changes pushed from the phone and passes each recognised one on, within the
 * app process, as a local broadcast. Each data-item path is mapped to a type tag, and the item's
 * "reponse" string becomes the payload. Receivers register for the action "MONTRE" and read the
 * "TYPE" and "CONTENU" extras to tell the messages apart. Paths outside the five handled ones are
 * dropped without notice.
 */
package com.gardebex.mobile.montre.service;

import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.data.FreezableUtils;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.WearableListenerService;

public class CellulaireListenerService extends WearableListenerService {

    @Override
    public void onDataChanged(DataEventBuffer dataEvents) {
        System.out.println("WATCH - onDataChanged");
        super.onDataChanged(dataEvents);

        // Freezing copies the events so their data stays readable after the buffer is released.
        for (DataEvent event: FreezableUtils.freezeIterable(dataEvents)){

            // A null URI or path leaves the event unmatched, so it is skipped rather than sent.
            String path = null;
            Uri uri = event.getDataItem().getUri();
            if (uri != null) {
                path = uri.getPath();
            }

            if (path != null)
            switch (path) {
                // The tag sent here is "LIST_CAISSES", spelled differently from the path segment
                // "LISTE_CAISSES", so receivers must match on the tag.
                case "/phone-data-changes/LISTE_CAISSES":
                        DataMap output = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                        sendMessage("LIST_CAISSES", output.getString("reponse"));
                    break;
                case "/phone-data-changes/SCMPA_ADP":
                    DataMap outputADP = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                    sendMessage("SCMPA_ADP", outputADP.getString("reponse"));
                    break;
                case "/phone-data-changes/SCMPA_ADA":
                    DataMap outputADA = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                    sendMessage("SCMPA_ADA", outputADA.getString("reponse"));
                    break;
                // Has its own tag, "UPDATE_LIST_CAISSES", so receivers can treat an update of the
                // list apart from the first full list.
                case "/phone-data-changes/UPDATE_LISTE_CAISSES":
                    DataMap outputUpdateCaisses = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                    sendMessage("UPDATE_LIST_CAISSES", outputUpdateCaisses.getString("reponse"));
                    break;
                case "/phone-data-changes/Preferences":
                    DataMap outputPref = DataMapItem.fromDataItem(event.getDataItem()).getDataMap();
                    sendMessage("PREFERENCES", outputPref.getString("reponse"));
                    break;
            }
        }
    }

    /**
     * Every message uses the same action and differs only by its TYPE extra, so a single receiver
     * can handle all of them.
     */
    private void sendMessage(String type, String msg) {
        Intent intent = new Intent("MONTRE");
        intent.putExtra("TYPE",type);
        intent.putExtra("CONTENU",msg);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
