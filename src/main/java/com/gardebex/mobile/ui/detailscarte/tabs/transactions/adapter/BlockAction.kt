/*
 * TransactionItem carrying a mutable filterCount, zero by default; changing it changes equality.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

data class BlockAction(var filterCount: Int = 0): TransactionItem()
