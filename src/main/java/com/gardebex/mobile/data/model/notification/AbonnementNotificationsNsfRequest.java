/*
 * Gson request body holding an alert code under codeAlerte and a push-subscription flag under
 * indAbonnePush. The Java name activerFonction differs from its JSON key.
 */
package com.gardebex.mobile.data.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AbonnementNotificationsNsfRequest {

    @SerializedName("codeAlerte")
    @Expose
    private String codeAlerte;


    @SerializedName("indAbonnePush")
    @Expose
    private boolean activerFonction;


    public AbonnementNotificationsNsfRequest(String codeAlerte, boolean activerFonction) {
        this.codeAlerte = codeAlerte;
        this.activerFonction = activerFonction;
    }
}
