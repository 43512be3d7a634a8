/*
 * Header TransactionItem with a title; isMonth is true unless given.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

data class BlockHeader(val title: String, val isMonth: Boolean = true): TransactionItem()
