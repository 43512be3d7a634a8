/*
 * Gson request body of five values serialized under the keys channel_id, domaine, langue, nettoyer
 * and plateforme. Four are strings and nettoyer is a boolean, all set once by the constructor.
 */
package com.gardebex.mobile.data.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbonnementNotificationsRequest {

    @SerializedName("channel_id")
    @Expose
    private String channelId;

    @SerializedName("domaine")
    @Expose
    private String domaine;

    @SerializedName("langue")
    @Expose
    private String langue;

    /**
     * Because this is a primitive boolean, it is always written as true or false, whereas Gson by
     * default leaves null string fields out of the JSON.
     */
    @SerializedName("nettoyer")
    @Expose
    private boolean nettoyer;

    @SerializedName("plateforme")
    @Expose
    private String plateforme;

    public AbonnementNotificationsRequest(String channelId, String domaine, String langue, boolean nettoyer, String plateforme) {
        this.channelId = channelId;
        this.domaine = domaine;
        this.langue = langue;
        this.nettoyer = nettoyer;
        this.plateforme = plateforme;
    }
}
