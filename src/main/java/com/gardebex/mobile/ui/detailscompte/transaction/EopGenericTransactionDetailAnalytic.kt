/*
 * Supplies fixed screen names and labels for the generic transaction detail screen, its
 * unavailable-function error and its notes error, through TransactionDetailAnalytic.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

internal object EopGenericTransactionDetailAnalytic : TransactionDetailAnalytic {

    override val screenName: String = "Details transaction - generique"
    override val eventLabel: String = "generique"

    override val errorScreenName: String = "Details transaction - generique - fonction non disponible"
    override val errorLabel: String = "generique - fonction non disponible"

    override val annotationErrorScreenName: String = "Details transaction - generique - mes notes fonction non disponible"
    override val annotationErrorLabel: String = "generique - mes notes fonction non disponible"

    /**
     * This is the same text as eventLabel.
     */
    override val transactionType: String = "generique"
}
