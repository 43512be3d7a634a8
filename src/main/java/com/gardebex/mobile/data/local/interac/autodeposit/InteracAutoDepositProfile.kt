/*
 * Local copy of an auto-deposit profile, built from its remote DTO. A missing object type becomes
 * an empty string, and missing subscriptions become an empty list, so callers never handle nulls
 * there.
 */
package com.gardebex.mobile.data.local.interac.autodeposit

import com.gardebex.mobile.data.remote.interac.autodeposit.model.InteracAutoDepositProfileDto

data class InteracAutoDepositProfile(
    val objectType: String,
    val subscriptionLimit: Int?=null,
    val subscriptions: List<Subscription>
) {
    constructor(interacAutoDepositProfileDto: InteracAutoDepositProfileDto) : this(
        interacAutoDepositProfileDto.objectType ?: "",
        interacAutoDepositProfileDto.subscriptionLimit,
        interacAutoDepositProfileDto.subscriptions?.map { Subscription(it) } ?: emptyList()
    )

    /**
     * True when at least one subscription exists; subscriptionLimit is not checked.
     */
    fun isSubscribed(): Boolean = subscriptions.isNotEmpty()
}
