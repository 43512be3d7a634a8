/*
 * TransactionItem wrapping one required error code; equality compares that code.
 */
package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

data class BlockError(val codeError: String) : TransactionItem()
