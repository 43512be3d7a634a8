/*
 * Stand-in for OneTrust's headless SDK callback (com.onetrust.cmp:native-sdk, not served by Maven
 * Central): told by OTPublishersHeadlessSDK.startSDK whether the SDK started.
 */
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse otSuccessResponse);

    void onFailure(OTResponse otErrorResponse);
}
