/*
 * Links an account to its contact detail; both are required and non-null.
 */
package com.gardebex.mobile.data.remote.interac.autodeposit.model

data class SubscriptionDto(
    val account: AccountDto,
    val detail: DetailDto,
)
