/*
 * Gson request body that pairs a device id and a public key under the JSON keys idAppareil and
 * clePublique. Only the constructor sets them, and it keeps whatever it is given, including null.
 */
package com.gardebex.mobile.data.model.logon.fingerprint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FingerprintActivationRequest {

    @SerializedName("idAppareil")
    @Expose
    private String deviceId;

    @SerializedName("clePublique")
    @Expose
    private String publicKey;

    public FingerprintActivationRequest(final String deviceId, final String publicKey) {
        this.deviceId = deviceId;
        this.publicKey = publicKey;
    }
}
