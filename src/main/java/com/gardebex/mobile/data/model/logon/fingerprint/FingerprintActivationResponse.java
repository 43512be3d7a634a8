/*
 * Gson-read response that is also a Service.ApiEvent. It exposes an account id, a device id, an
 * array of messages and an operation id as public fields mapped from French JSON keys.
 */
package com.gardebex.mobile.data.model.logon.fingerprint;

import com.gardebex.mobile.commun.service.Service;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FingerprintActivationResponse extends Service.ApiEvent {

    @SerializedName("identifiant")
    @Expose
    public String accountId;

    @SerializedName("identifiantAppareil")
    @Expose
    public String deviceId;

    @SerializedName("messages")
    @Expose
    public String[] messages;

    @SerializedName("identifiantOperation")
    @Expose
    public String operationId;
}
