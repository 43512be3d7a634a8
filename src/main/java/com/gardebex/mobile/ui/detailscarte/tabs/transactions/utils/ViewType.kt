package com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils

/** Enum class representing the view types for displaying credit card transactions. */
enum class ViewType {
    /**
     * UNKNOWN matches neither isByMonth nor isBySinceLastStatement.
     */
    BY_MONTH,
    SINCE_LAST_STATEMENT,
    UNKNOWN,
}

/** Extension from [ViewType]: whether this is [ViewType.BY_MONTH]. */
fun ViewType.isByMonth() = this === ViewType.BY_MONTH

/** Extension from [ViewType]: whether this is [ViewType.SINCE_LAST_STATEMENT]. */
fun ViewType.isBySinceLastStatement() = this === ViewType.SINCE_LAST_STATEMENT
