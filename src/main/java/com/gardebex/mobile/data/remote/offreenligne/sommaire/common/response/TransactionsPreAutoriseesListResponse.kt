/*
 * Wraps a list of transaction records together with the error flag and error detail required by
 * SommaireErrorResponse; every property may be absent and defaults to null.
 */
package com.gardebex.mobile.data.remote.offreenligne.sommaire.common.response

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TransactionsPreAutoriseesListResponse(
    override val enErreur: Boolean? = null,
    override val erreur: SommaireErrorDto? = null,
    val transactions: List<TransactionsPreAutoriseeResponse>? = null,
) : Serializable,
    SommaireErrorResponse
