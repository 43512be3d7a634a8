/*
 * TransactionItem holding a total amount; monthYear can be reassigned after construction.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

data class BlockFooter(
    val totalAmount: String,
    val isAuthorizedNotPosted: Boolean = false,
    var monthYear: String? = null
) : TransactionItem()
