package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

/**
 * The card block of the card details. Missing flags read as false; typeCarte defaults to
 * ORDINAIRE.
 */
data class CardDetailsInfoCarte(
    val descriptionLongue: String? = null,
    val indAncienneCarteEnTransfert: Boolean = false,
    val indPertePointFidelisation: Boolean = false,
    val numeroCarteMasquee: String? = null,
    val isSuspendue: Boolean = false,
    val tauxAchat: String? = null,
    val tauxAvanceFond: String? = null,
    val typeCarte: CardDetailsTypeCarte = CardDetailsTypeCarte.ORDINAIRE,
    val isFraude: Boolean = false,
    val isNouvelleCarteEnTransfert: Boolean = false,
    val isAvantagesDisponible: Boolean = false,
    val isInformationCarteDisponible: Boolean = false,
    val isGererCarteDisponible: Boolean = false,
    val isTransfertCarteCreditDisponible: Boolean = false,
    val nomNouvelleCarte: String? = null,
    val nomAncienneCarte: String? = null,
    val jweNouvelleCarte: String? = null,
    val inscritReleve: Boolean = false
) : Serializable
