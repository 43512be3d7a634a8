/*
 * Auto-deposit profile payload; each field is null when absent from the response.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

data class InteracAutoDepositProfileDto(
    val objectType: String? = null,
    val subscriptionLimit: Int? = null,
    val subscriptions: List<SubscriptionDto>? = null,
)
