/*
 * Describes the JSON body for updating an auto-deposit registration: alias and account identifiers
 * plus contact details, with the object type defaulting to INTERAC_AUTO_DEPOSIT and the
 * notification override defaulting to false.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.data.remote.interac.paymentprofilinteraction.PaymentProfileConfigurationType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAutoDepositRegistrationRequest(
    val objectType: PaymentProfileConfigurationType = PaymentProfileConfigurationType.INTERAC_AUTO_DEPOSIT,
    val aliasId: String,
    val accountKey: String,
    val contactInformationType: ContactInformationType,
    val contactInformation: String,
    val notificationPreferenceOverride: Boolean = false
)
