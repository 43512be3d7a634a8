package com.gardebex.mobile.ui.detailscarte.tabs.transactions.adapter

/**
 * Minimum number of months.
 */
private const val MIN_MONTHS = 3
