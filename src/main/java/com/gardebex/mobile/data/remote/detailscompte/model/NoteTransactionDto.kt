/*
 * Immutable record of one action on a transaction note, carrying its type, timestamp, person names
 * and text.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteTransactionDto(
    val typeAction: String? = null,
    val horodateurAction: String? = null,
    val nomIndividu: String? = null,
    val prenomIndividu: String? = null,
    val texteNote: String? = null
)
