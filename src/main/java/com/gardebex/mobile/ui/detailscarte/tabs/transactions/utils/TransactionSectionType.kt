package com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils

/** Enum class representing multiple types of transaction sections. */
enum class TransactionSectionType {

    /** Account's pending authorized transactions. */
    AUTHORIZED,

    /** Account's posted transactions. */
    POSTED,

    /** Unknown transaction type. */
    UNKNOWN,
}
