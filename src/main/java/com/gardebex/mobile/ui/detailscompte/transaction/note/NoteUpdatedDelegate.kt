/*
 * Shares the latest note change through a StateFlow; reset returns it to an empty OnNoteUpdated
 * whose isValid is false.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class NoteUpdatedDelegate constructor() {
  /**
   * Because of data-class equality, repeating an identical update emits nothing new to collectors.
   */
  private val _noteUpdatedFlow = MutableStateFlow(OnNoteUpdated())
  val noteUpdatedFlow: StateFlow<OnNoteUpdated> = _noteUpdatedFlow

  /**
   *  Publishes the updated note of the given transaction.
   */
  fun onNoteUpdated(transactionId: String, newNote: String) { _noteUpdatedFlow.update { it.copy(transactionId = transactionId, newNote = newNote) } }

  fun reset() {
    _noteUpdatedFlow.value = OnNoteUpdated()
  }
}
