package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Libelle internationalise (versions francaise et anglaise).
 *
 * @property en Texte en anglais.
 * @property fr Texte en francais.
 */
@JsonClass(generateAdapter = true)
data class Libelle(
    val en: String? = null,
    val fr: String? = null,
) : Serializable
