/*
 * Holds two flags, a nullable Factures list and a nullable LiensReleve, whose defaults
 * InfoReleveJsonAdapter applies to missing keys.
 */
package com.gardebex.mobile.data.remote.detailscarte

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InfoReleve(
        val isEligibleReleve: Boolean = false,
        val isFonctionDisponible: Boolean = false,
        val listeFactures: List<Factures>? = emptyList(),
        val liens: LiensReleve? = null
) : Serializable
