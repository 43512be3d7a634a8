/*
 * Groups the sections of one card's details.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import java.io.Serializable

/**
 * Every section is nullable and defaults to null. Java serialization also needs each non-null
 * section's type to be Serializable at runtime.
 */
data class CardDetails (
     val infoReleve : CardDetailsInfoReleve? = null,
     val infoCarte : CardDetailsInfoCarte? = null,
     val infoMembre : CardDetailsInfoMembre? = null,
     val programmeFidelisation : CardDetailsProgrammeFidelisation? = null,
     val infoCreditVariable : CardDetailsInfoCreditVariable? = null,
     val infoPaiement : CardDetailsInfoPaiement? = null,
     val partiePrenanteDetention : CardDetailsPartiePrenanteDetention? = null
) : Serializable
