/*
 * Turns remote synonym DTOs into local entries whose label and synonym list are never null.
 */
package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.SynonymDto

data class Synonyms(
    val code: Int? = null,
    val label: String = "",
    val synonyms: List<String> = emptyList()) {
    /**
     * A null DTO, label or list gives empty defaults, and each null synonym becomes an empty
     * string.
     */
    constructor(synonymDto: SynonymDto?) : this(synonymDto?.code, synonymDto?.label ?: "", synonymDto?.synonyms?.map { it ?: "" } ?: emptyList())
}

fun List<SynonymDto>.map(): List<Synonyms> {
    return this.map { Synonyms(it) }
}
