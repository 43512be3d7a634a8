/*
 * Carries one account transaction as Moshi reads it from JSON. All fifteen properties are nullable
 * and default to null, so any key the body omits stays null. Two properties are mapped from
 * differently named JSON keys.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi serializes this class through TransactionDtoJsonAdapter rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class TransactionDto(
    @Json(name = "dateEffectiveTransaction") val dateTransaction: String? = null,
    val descriptionSimplifiee: String? = null,
    val descriptionOperation: String? = null,
    val categorieTransaction: String? = null,
    val categorieParentTransaction: String? = null,
    val indicateurCategorieTransactionAutre: Boolean? = null,
    val filtreOperation: FiltreOperationDto? = null,
    val identifiantTransaction: String? = null,
    val montantTransaction: String? = null,
    val typeDebitCredit: String? = null,
    val typeDetailTransaction: String? = null,
    val idCategorieParentTransaction: Int? = null,
    val idCategorieTransaction: Int? = null,
    @Json(name = "texteNote") val note: String? = null,
    val url: String? = null
) {

    /**
     * These are URL query parameter names and play no part in the JSON mapping.
     */
    companion object {
        const val QUERY_PARAM_URL_DATE_TRANSACTION = "dateTransaction"
        const val QUERY_PARAM_URL_IDENTIFIANT = "identifiant"
        const val QUERY_PARAM_URL_NUMERO_COMPTE = "numeroCompte"
    }

}
