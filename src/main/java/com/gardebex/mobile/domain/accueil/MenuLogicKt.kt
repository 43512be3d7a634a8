@file:JvmName("MenuLogicKt")

package com.gardebex.mobile.domain.accueil

import com.gardebex.mobile.data.json.MoshiProvider
import com.gardebex.mobile.data.remote.accueil.MenuAccueilResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This builds a plain Moshi instance rather than MoshiProvider.moshi. fromJson throws on malformed
 * JSON and returns null for a JSON null.
 */
internal fun parseJsonNavigation(data: String): List<MenuAccueilResponse>? =
    Moshi.Builder().build().run {
        return this.adapter<List<MenuAccueilResponse>>(
            Types.newParameterizedType(
                List::class.java,
                MenuAccueilResponse::class.java
            )
        )
            .fromJson(data)
    }

/**
 * This uses the shared MoshiProvider instance. A null list serializes as "null".
 */
internal fun parseResponseNavigation(data: List<MenuAccueilResponse>?): String = run {
    return MoshiProvider.moshi.adapter<List<MenuAccueilResponse>>(
        Types.newParameterizedType(
            List::class.java,
            MenuAccueilResponse::class.java
        )
    ).toJson(
        data
    )
}
