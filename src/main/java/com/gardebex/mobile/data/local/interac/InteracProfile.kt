/*
 * Holds a user's Interac profile and converts it into the PaymentProfile sent to the remote layer.
 */
package com.gardebex.mobile.data.local.interac

import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfile
import java.io.Serializable
import java.util.Locale

data class InteracProfile(
    val name: String,
    var email: String,
    var mobileNumber: String,
    var language: Locale = Locale.CANADA_FRENCH
) : Serializable {

    /**
     * Blank email or mobile values become null. The locale is reduced to its language code, so
     * CANADA_FRENCH becomes "fr".
     */
    fun toPaymentProfile(): PaymentProfile =
        PaymentProfile(
            interacAlias = name,
            email = email.ifBlank { null },
            mobileNumber = mobileNumber.ifBlank { null },
            language = language.language
        )
}
