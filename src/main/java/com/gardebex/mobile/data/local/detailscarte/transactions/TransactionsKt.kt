@file:JvmName("TransactionsKt")

package com.gardebex.mobile.data.local.detailscarte.transactions

import com.gardebex.mobile.ui.util.extensions.isNullOrEmpty

// An error is reported when there is no data at all or when an error code is present
fun Transactions?.hasError(): Boolean {
    // A non-null codeError is an error even when sections hold data; an empty listeSwitch counts
    // as absent.
    return this == null || (sectionAutorisee == null &&
            sectionFacturee == null &&
            sectionCompte == null &&
            listeSwitch.isNullOrEmpty() &&
            listOfSynonym == null) ||
            codeError != null
}
