/*
 * Holds three optional account-detail strings, each null when its JSON key is absent.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailCompteDto(
    val descriptionCompte: String? = null,
    val numeroCompletCompte: String? = null,
    val transitAutorise: String? = null,
)
