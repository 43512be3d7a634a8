/*
 * Holds notification contact details and opt-in flags as the API sends them, every field optional,
 * and converts them to the local preferences type.
 */
package com.gardebex.mobile.data.remote.interac.paymentrelationinteraction

import com.gardebex.mobile.data.local.interac.InteracRecipientPreferencesNotifications
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreferencesNotificationsApiModel(
    val email: String? = null,
    val emailPreference: Boolean? = null,
    val mobile: String? = null,
    val mobilePreference: Boolean? = null,
) {

    /**
     * Null email or mobile becomes an empty string and a null preference counts as false, so only
     * an explicit true opts in.
     */
    fun toInteracRecipientPreferencesNotifications(): InteracRecipientPreferencesNotifications {
        return InteracRecipientPreferencesNotifications(
            this.email ?: "",
            this.emailPreference == true,
            this.mobile ?: "",
            this.mobilePreference == true,
        )
    }
}
