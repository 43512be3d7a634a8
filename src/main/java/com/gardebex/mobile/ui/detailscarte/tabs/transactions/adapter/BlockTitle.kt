/*
 * TransactionItem holding only a title string, compared by value.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

data class BlockTitle(val title: String) : TransactionItem()
