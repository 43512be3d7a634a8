/*
 * Gson request body carrying a device id, an operation id, a sequence number supplied by the
 * caller and the creation time, all under two-letter JSON keys.
 */
package com.gardebex.mobile.data.model.logon.fingerprint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class FingerprintLoginRequest {

    @SerializedName("iv")
    @Expose
    private final String deviceId;

    @SerializedName("io")
    @Expose
    private final String operationId;

    @SerializedName("sq")
    @Expose
    private final int sq;

    @SerializedName("ts")
    @Expose
    private final String timestamp;

    public FingerprintLoginRequest(final String deviceId, final String operationId, final int sequenceNumber) {
        this.deviceId = deviceId;
        this.operationId = operationId;
        this.sq = sequenceNumber;
        // Second-precision ISO-8601 pattern with a literal Z. Locale.US keeps the digits ASCII
        // whatever the device locale, and the UTC zone set next makes the literal Z correct.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The time is fixed when the object is built, so a request that is built early and sent
        // late carries the earlier time.
        this.timestamp = format.format(new Date());
    }

}
