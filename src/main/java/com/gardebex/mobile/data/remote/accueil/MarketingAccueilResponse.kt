package com.gardebex.mobile.data.remote.accueil

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Reponse marketing de l'accueil.
 *
 * @property headers Liste des en-tetes de l'accueil.
 */
@JsonClass(generateAdapter = true)
data class MarketingAccueilResponse(
    var headers: List<Header>? = null,
) : Serializable
