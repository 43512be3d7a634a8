/*
 * Empty-state TransactionItem: a required description plus an optional month label, variant, two
 * flags and a service error code.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

data class BlockEmpty(
    val description: String,
    val monthYear: String? = null,
    val blockEmptyType: BlockEmptyType = BlockEmptyType.Normal,
    val isFullBlock: Boolean = false,
    val isMessage: Boolean = false,
    val errorCodeService: String? = null
) : TransactionItem()
