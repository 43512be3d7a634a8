/*
 * Holds a transaction id and a note text, both optional, read and written by Moshi under the JSON
 * names identifiantTransaction and texteNote.
 */
package com.gardebex.mobile.domain.detailscompte

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoteTransactionModificationParameters(
	@Json(name = "identifiantTransaction") val transactionId: String? = null,
	@Json(name = "texteNote") val noteText: String? = null
)
