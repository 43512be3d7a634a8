/*
 * Holds an optional SectionCaisseDto and ListeSwitchDto, both null when absent from the JSON.
 */
package com.gardebex.mobile.data.remote.detailscompte.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCaisseDto (
    val sectionCaisse: SectionCaisseDto? = null,
    val listeSwitch: ListeSwitchDto? = null
)
