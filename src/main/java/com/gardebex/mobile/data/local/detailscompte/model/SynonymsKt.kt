@file:JvmName("SynonymsKt")

package com.gardebex.mobile.data.local.detailscompte.model

import com.gardebex.mobile.data.remote.detailscompte.model.SynonymDto

/**
 * The inner call takes a lambda, so it resolves to the standard map, not this function.
 */
fun List<SynonymDto>.map(): List<Synonyms> {
    return this.map { Synonyms(it) }
}
