/*
 * Holds the payment profile reply and turns it into a local InteracProfile.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.gardebex.mobile.data.local.interac.InteracProfile
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class PaymentProfileInteracResponse(
    val objectType: PaymentProfileConfigurationType,
    val paymentProfile: PaymentProfile? = null
) {
    /**
     * A null profile or field becomes an empty string; language maps to Locale.CANADA only when it
     * equals that locale's language code, and any other value, null included, becomes
     * Locale.CANADA_FRENCH.
     */
    fun toInteracProfile() = InteracProfile(
        name = paymentProfile?.interacAlias ?: "",
        email = paymentProfile?.email ?: "",
        mobileNumber = paymentProfile?.mobileNumber ?: "",
        language = if (paymentProfile?.language == Locale.CANADA.language) {
            Locale.CANADA
        } else {
            Locale.CANADA_FRENCH
        }
    )
}
