/*
 * Moshi-serializable child node of a Menu, with libelle, urlIconeMobile and its own SousNoeuds
 * children.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Noeuds(
    val id: String? = null,
    val typeNoeud: String? = null,
    val libelle: Libelle? = null,
    val noeuds: List<SousNoeuds>? = listOf(),
    val urlIconeMobile: String? = null
): Serializable
