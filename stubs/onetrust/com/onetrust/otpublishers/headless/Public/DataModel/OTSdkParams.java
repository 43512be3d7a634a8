/*
 * Stand-in for OneTrust's headless SDK start parameters (com.onetrust.cmp:native-sdk, not served by
 * Maven Central). The app sets none of them: only the builder's newInstance() and build() are used.
 */
package com.onetrust.otpublishers.headless.Public.DataModel;

public class OTSdkParams {
    private OTSdkParams() {
    }

    public static class SdkParamsBuilder {
        private SdkParamsBuilder() {
        }

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public OTSdkParams build() {
            return new OTSdkParams();
        }
    }
}
