/*
 * Carries three optional feature flags as received; toInteracFeaturePermissions turns each missing
 * or null flag into false.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracpermissions

import com.gardebex.mobile.data.local.interac.InteracFeaturePermissions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePermissionsRemote(
    val schedule: Boolean? = null,
    val autodepositReceipt: Boolean? = null,
    val autodepositSend: Boolean? = null,
) {
    /**
     * Example: only schedule = true maps to schedule true, autodepositReceipt false and
     * autodepositSend false.
     */
    fun toInteracFeaturePermissions() =
        InteracFeaturePermissions(
            schedule = schedule ?: false,
            autodepositReceipt = autodepositReceipt ?: false,
            autodepositSend = autodepositSend ?: false,
        )
}
