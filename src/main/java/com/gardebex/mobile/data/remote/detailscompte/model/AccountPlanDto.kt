/*
 * Holds one account's plan data as parsed from JSON, with no logic of its own. Every property is
 * nullable and defaults to null, so a key that is absent from the payload yields null rather than
 * failing. Numeric-looking values, such as the transaction counts, stay strings, so callers must
 * parse them.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen generates this class's adapter at build time and applies the Kotlin default values
 * for missing keys.
 */
@JsonClass(generateAdapter = true)
data class AccountPlanDto(
    val numeroInstitution: String? = null,
    val numeroTransit: String? = null,
    val numeroFolio: String? = null,
    val codeService: String? = null,
    val numeroService: String? = null,
    val gratuiteCompte: String? = null,
    val indicateurGratuiteCompte: Boolean? = null,
    val numeroForfaitActuel: String? = null,
    val nomForfaitActuel: String? = null,
    val descriptif: String? = null,
    val nbreTransactionMaxForfait: String? = null,
    val nbreTransactionUtiliseForfait: String? = null,
    val numeroForfaitAVenir: String? = null,
    val nomForfaitAVenir: String? = null,
    val dateEffectiveForfaitAVenir: String? = null,
    val indForfaitAdmissible: Boolean? = null,
    val indicateurAccessForfait: Boolean? = null,
    val indProduitEligibleForfait: Boolean? = null,
    val indicateurModifiableForfait: Boolean? = null,
    val indicateurForfaitGrilleSpeciale: Boolean? = null,
    val indicateurTransactionForfait: String? = null,
    val typeForfait: String? = null
)
