/*
 * Moshi request body for sendFeaturesForm; every field is nullable with a null default, so callers
 * set only the answers they have.
 */
package com.gardebex.mobile.data.remote.canary

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturesFormBody(
    val idPrimeur: Int? = null,
    val faciliteUtilisation: Int? = null,
    val faciliteComprehension: Int? = null,
    val probabiliteUtilisation: Int? = null,
    val commentaire: String? = null,
    val consentementRecontact: Boolean? = null,
)
