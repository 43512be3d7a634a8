/*
 * Holds a loyalty programme's product identifier, name and point balance, all nullable, with
 * points kept as text.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

data class CardDetailsProgrammeFidelisation(
    val idProduitProgrammeFidelisation: String? = null,
    val nomProgramme: String? = null,
    val pointProgramme: String? = null
) : Serializable
