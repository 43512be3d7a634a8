/*
 * Holds the account list returned when fetching order accounts and converts it to the local
 * InteracAccount model, turning a null list into an empty one.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracAccount
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class InteracOrdreAccountsResponse(
    val accounts: List<RemoteInteracAccount>? = emptyList()
) : Serializable {

    fun toInteracAccount(): InteracAccount {
        return InteracAccount(
            accounts = accounts ?: emptyList()
        )
    }
}
