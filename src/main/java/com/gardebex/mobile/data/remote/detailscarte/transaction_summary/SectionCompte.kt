/*
 * Holds account fields decoded from JSON, where a missing flag for keyword search becomes false
 * but an explicit null stays null.
 */
package com.gardebex.mobile.data.remote.detailscarte.transaction_summary

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SectionCompte (
	val codeRelation : String? = null,
	val nomProgrammeRecompense : String? = null,
	val isRechercheParMotCleDisponible : Boolean? = false
):Serializable
