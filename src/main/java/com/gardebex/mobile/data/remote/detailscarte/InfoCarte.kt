/*
 * Defines a card-details record that Moshi builds from JSON and that Java serialization can pass
 * as a whole, for example between Android components.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter applies these defaults for any key missing from the JSON. Non-null
 * flags then read false, while nullable fields stay null, so a missing value can be told apart
 * from an explicit false.
 */
@JsonClass(generateAdapter = true)
data class InfoCarte(
    val descriptionLongue: String? = null,
    val indAncienneCarteEnTransfert: Boolean? = null,
    val indPertePointFidelisation: Boolean? = null,
    val numeroCarteMasquee: String? = null,
    val isSuspendue: Boolean = false,
    val tauxAchat: String? = null,
    val tauxAvanceFond: String? = null,
    val typeCarte: String? = null,
    val isFraude: Boolean = false,
    val isNouvelleCarteEnTransfert: Boolean? = null,
    val typeCompte: String? = null,
    val fiid: String? = null,
    val isAvantagesDisponible: Boolean = false,
    val isInformationCarteDisponible: Boolean = false,
    val isGererCarteDisponible: Boolean = false,
    val isTransfertCarteCreditDisponible: Boolean = false,
    val nomNouvelleCarte: String? = null,
    val nomAncienneCarte: String? = null,
    val jweNouvelleCarte: String? = null,
    val isInscritReleve: Boolean? = null
) : Serializable
