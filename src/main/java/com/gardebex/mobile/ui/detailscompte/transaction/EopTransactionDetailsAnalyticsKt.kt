package com.gardebex.mobile.ui.detailscompte.transaction

/**
 * Created on first access and then reused. Kotlin's default lazy initialization is synchronized,
 * so only one instance is ever built.
 */
val eopGenericTransactionDetailsAnalytics: EopTransactionDetailsAnalytics by lazy {
    EopTransactionDetailsAnalytics(EopGenericTransactionDetailAnalytic)
}

val eopInteracTransactionDetailsAnalytics: EopTransactionDetailsAnalytics by lazy {
    EopTransactionDetailsAnalytics(EopInteracTransactionDetailAnalytic)
}
