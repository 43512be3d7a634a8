/*
 * Holds a recipient's email and mobile contacts with a preference flag for each; the predicates
 * classify the flags, and all of them are false when neither flag is set.
 */
package com.gardebex.mobile.data.local.interac

import java.io.Serializable

data class InteracRecipientPreferencesNotifications(
    val email: String,
    val emailPreference: Boolean,
    val mobile: String,
    val mobilePreference: Boolean
) : Serializable {

    fun isEmailOnly() = emailPreference && !mobilePreference
    fun isMobileOnly() = mobilePreference && !emailPreference
    fun isQREmailAndMobile() = emailPreference && mobilePreference
}
