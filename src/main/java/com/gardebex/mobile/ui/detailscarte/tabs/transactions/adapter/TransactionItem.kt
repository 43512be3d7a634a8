package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

/**
 * Represent a transaction item in the transaction list.
 */
sealed class TransactionItem
