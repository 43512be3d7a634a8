/*
 * Moshi-serialisable request body that registers an account for auto-deposit under one piece of
 * contact information, where objectType defaults to INTERAC_AUTO_DEPOSIT and
 * notificationPreferenceOverride defaults to false.
 */
package com.gardebex.mobile.data.remote.interac.paymentprofilinteraction

import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileAutoDepositRegistrationRequest(
    val objectType: PaymentProfileConfigurationType = PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
    val accountKey: String,
    val contactInformationType: ContactInformationType,
    val contactInformation: String,
    val notificationPreferenceOverride: Boolean = false
)
