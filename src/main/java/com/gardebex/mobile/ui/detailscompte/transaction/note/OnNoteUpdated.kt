/*
 * One note update event; isValid requires both fields to be non-null.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

data class OnNoteUpdated(val transactionId: String? = null, val newNote: String? = null) {
  val isValid: Boolean
    get() = transactionId != null && newNote != null
}
