/*
 * Carries Gson-mapped boolean flags for inactive account and credit alerts, plus a membership
 * flag.
 */
package com.gardebex.mobile.data.model.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When a key is absent, its flag keeps the default: false for the three inactive flags, but true
 * for indMembre.
 */
data class Indicateurs(
    @Expose
    @SerializedName("indAlertesCompteInactive")
    val indAlertesCompteInactive: Boolean = false,
    @Expose
    @SerializedName("indAlertesCreditPMNRInactive")
    val indAlertesCreditPMNRInactive: Boolean = false,
    @Expose
    @SerializedName("indAlertesCreditPLCInactive")
    val indAlertesCreditPLCInactive: Boolean = false,
    @Expose
    @SerializedName("indMembre")
    val indMembre: Boolean = true
) : Serializable
