package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * DTO pour les variantes d'une image (portrait / landscape / square).
 *
 * @property portrait Variante portrait.
 * @property landscape Variante paysage.
 * @property square Variante carree.
 */
@JsonClass(generateAdapter = true)
data class Image(
    /** Variante portrait. */
    var portrait: String? = null,
    /** Variante paysage. */
    var landscape: String? = null,
    /** Variante carree. */
    var square: String? = null,
) : Serializable
