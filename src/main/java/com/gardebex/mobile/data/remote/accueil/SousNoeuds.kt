/*
 * Serializable node entry whose six properties all default to null, so a JSON object may omit any
 * of its keys.
 */
package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SousNoeuds(
    val id: String? = null,
    val typeNoeud: String? = null,
    val libelle: Libelle? = null,
    val urlIconeMobile: String? = null,
    val urlMobile: URLMobile? = null,
    val urlWeb: URLWeb? = null
) : Serializable
