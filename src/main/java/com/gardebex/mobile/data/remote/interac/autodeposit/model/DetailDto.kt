/*
 * Holds one subscription's contact detail; every field may be absent, and contactInformationType
 * falls back to NONE instead of null.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType

data class DetailDto(
    val aliasId: String? = null,
    val contactInformation: String? = null,
    val contactInformationType: ContactInformationType = ContactInformationType.NONE,
    val notificationPreferenceOverride: Boolean? = null,
    val status: String? = null,
)
