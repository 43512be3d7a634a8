/*
 * Supplies fixed analytics screen names and labels for the Interac transfer detail screen, its
 * unavailable-function error and its notes error, through TransactionDetailAnalytic.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

internal object EopInteracTransactionDetailAnalytic : TransactionDetailAnalytic {
    /**
     * Only this value and errorScreenName leave out "reception"; every other value includes it.
     */
    override val screenName: String = "Details transaction - virement interac"

    override val eventLabel: String = "virement interac reception"

    override val errorScreenName: String = "Details transaction - virement interac - fonction non disponible"

    override val errorLabel: String = "virement interac reception - fonction non disponible"

    override val annotationErrorScreenName: String = "Details transaction - virement interac reception - mes notes fonction non disponible"

    override val annotationErrorLabel: String = "virement interac reception - mes notes fonction non disponible"

    /**
     * This is the same text as eventLabel.
     */
    override val transactionType: String = "virement interac reception"
}
