/*
 * Holds one account-holding record from the remote service, with every field nullable and
 * defaulting to null, so a missing JSON key yields null instead of a parse failure.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter rather than reflection, and dates and amounts are kept as
 * unparsed strings.
 */
@JsonClass(generateAdapter = true)
data class DetentionCompteDto(
    val chiffreVerificateur: String? = null,
    val codeDevise: String? = null,
    val codeStatut: String? = null,
    val dateStatutInactif: String? = null,
    val nomCaisse: String? = null,
    val nomProduit: String? = null,
    val numeroCarte: String? = null,
    val numeroEngagement: String? = null,
    val numeroFolio: String? = null,
    val numeroInstitution: String? = null,
    val numeroTransit: String? = null,
    val texteDesignationCompte: String? = null,
    val typeCompte: String? = null,
    val indicateurMessageFraisMensuel: Boolean? = null,
    val carteDebitDisponible: Boolean? = null,
    val montantMessageFraisMensuel: String? = null
)
