/*
 * Lists the labels, screen names and transaction type a detail screen reports for normal, error
 * and annotation error tracking.
 */
package com.gardebex.mobile.ui.detailscompte.transaction

interface TransactionDetailAnalytic {
    val eventLabel: String
    val screenName: String
    val transactionType: String

    val errorLabel: String
    val errorScreenName: String

    val annotationErrorLabel: String
    val annotationErrorScreenName: String
}
