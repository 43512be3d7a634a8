/*
 * Holds an account balance from the API as a value and currency pair, and converts it to the local
 * reception balance model.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracReceptionAccountBalance
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InteracAccountBalance(
    val value: String? = null,
    val currency: String? = null
) : Serializable {
    /**
     * A missing value or currency becomes an empty string.
     */
    fun toReceptionAccountBalance(): InteracReceptionAccountBalance =
        InteracReceptionAccountBalance(
            value = value.orEmpty(),
            currency = currency.orEmpty()
        )
}
