/*
 * Moshi-serializable menu node holding an id, a node type and child Noeuds entries.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Menu(
    val id: String? = null,
    val typeNoeud: String? = null,
    val noeuds: List<Noeuds>? = listOf()
): Serializable
