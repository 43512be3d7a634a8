@file:JvmName("ViewTypeKt")

package com.gardebex.mobile.ui.detailscarte.tabs.transactions.utils

/** Extension from [ViewType]: whether this is [ViewType.BY_MONTH]. */
fun ViewType.isByMonth() = this === ViewType.BY_MONTH

/** Extension from [ViewType]: whether this is [ViewType.SINCE_LAST_STATEMENT]. */
fun ViewType.isBySinceLastStatement() = this === ViewType.SINCE_LAST_STATEMENT
