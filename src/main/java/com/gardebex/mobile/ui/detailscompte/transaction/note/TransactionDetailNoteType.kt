/*
 * Two note kinds, INTERAC and GENERIC, with no attached data.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

enum class TransactionDetailNoteType {
    INTERAC, GENERIC
}
