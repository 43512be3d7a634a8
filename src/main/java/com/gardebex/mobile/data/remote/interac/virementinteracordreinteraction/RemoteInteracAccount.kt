/*
 * Describes one account as the remote API returns it, with every field nullable and defaulting to
 * null so that partial JSON still parses. The companion adapter fills it from JSON.
 * toReceptionAccount then turns it into the local InteracReceptionAccount model, with no nulls
 * left.
 */
package com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction

import com.gardebex.mobile.data.local.interac.InteracReceptionAccount
import com.gardebex.mobile.data.local.interac.InteracReceptionAccountBalance
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RemoteInteracAccount(val accountNo: String? = null,
                                val accountType: String? = null,
                                val productName: String? = null,
                                val accountName: String? = null,
                                val creditName: String? = null,
                                val balance: InteracAccountBalance? = null,
                                val accountKey: String? = null,
                                val transit: String? = null,
                                val institution: String? = null,
                                val serco: String? = null,
                                val serno: String? = null,
                                val accountHolder: String? = null
): Serializable {

    /**
     * Each missing string becomes "" and a missing balance becomes
     * InteracReceptionAccountBalance("", ""). transit, institution, serco, serno and accountHolder
     * are dropped because the local model has no place for them.
     */
    fun toReceptionAccount() = InteracReceptionAccount(
        accountKey = accountKey.orEmpty(),
        accountName = accountName.orEmpty(),
        accountNo = accountNo.orEmpty(),
        accountType = accountType.orEmpty(),
        balance = balance?.toReceptionAccountBalance() ?: InteracReceptionAccountBalance("", ""),
        creditName = creditName.orEmpty(),
        productName = productName.orEmpty())
}
