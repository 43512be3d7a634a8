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
