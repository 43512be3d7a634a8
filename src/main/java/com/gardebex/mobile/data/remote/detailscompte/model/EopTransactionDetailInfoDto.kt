/*
 * Holds the details of one transaction as read from and written to JSON. Each Kotlin property is
 * mapped by @Json to a French key, and EopTransactionDetailInfoDtoJsonAdapter fills it. Every
 * property is nullable and defaults to null, so a payload that lacks any key still decodes.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EopTransactionDetailInfoDto(
    @Json(name = "identifiantTransaction")
    val id: String? = null,

    @Json(name = "categorieTransaction")
    val category: String? = null,

    @Json(name = "categorieParentTransaction")
    val parentCategory: String? = null,

    @Json(name = "idCategorieTransaction")
    val categoryId: Int? = null,

    @Json(name = "codeUniqueTransaction")
    val uniqueCode: String? = null,

    @Json(name = "idCategorieParentTransaction")
    val parentCategoryId: Int? = null,

    @Json(name = "descriptionOperation")
    val description: String? = null,

    @Json(name = "dateEffectiveTransaction")
    val date: String? = null,

    @Json(name = "montantTransaction")
    val amount: String? = null,

    val typeDebitCredit: String? = null,

    @Json(name = "indicateurCategorieTransactionAutre")
    val isOtherCategory: Boolean? = null,

    @Json(name = "noteTransaction")
    val note: NoteTransactionDto? = null,

    @Json(name = "compteTransaction")
    val transactionAccount: CompteTransactionDto? = null,

    @Json(name = "listeSwitch")
    val switchList: ListeSwitchDto? = null
)
