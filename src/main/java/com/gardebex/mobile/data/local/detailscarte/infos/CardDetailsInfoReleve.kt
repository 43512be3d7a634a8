/*
 * Groups a card's statement eligibility, feature availability, invoices and statement links into
 * one Serializable value.
 */
package com.gardebex.mobile.data.local.detailscarte.infos

import com.gardebex.mobile.data.remote.detailscarte.LiensReleve
import java.io.Serializable

/**
 * The invoice list defaults to empty but is nullable, so readers must handle both null and empty.
 */
data class CardDetailsInfoReleve(
    val isEligibleReleve: Boolean = false,
    val isFonctionDisponible: Boolean = false,
    val listesFactures: List<CardDetailsFactures>? = emptyList(),
    val liens: LiensReleve? = null
) : Serializable
