/*
 * Request body for the v2 biometric activation call, with each field sent under its French JSON
 * name.
 */
package com.gardebex.mobile.data.remote.offreenligne.authentification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BiometricActivationRequest(
    @SerializedName("idAppareil")
    @Expose val deviceId: String,

    @SerializedName("accessToken")
    @Expose val accessToken: String
)
