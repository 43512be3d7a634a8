/*
 * Stand-in for OneTrust's headless SDK response (com.onetrust.cmp:native-sdk, not served by Maven
 * Central): the message handed to OTCallback.
 */
package com.onetrust.otpublishers.headless.Public.Response;

public class OTResponse {
    private final String responseMessage;

    public OTResponse(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
