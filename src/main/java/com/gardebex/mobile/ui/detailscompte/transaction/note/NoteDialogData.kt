package com.gardebex.mobile.ui.detailscompte.transaction.note

import androidx.annotation.StringRes
import com.gardebex.mobile.R
import java.io.Serializable

/**
 * A class containing the data needed to display a note dialog.
 */
class NoteDialogData(
  var note: Note? = null,
  @field:StringRes val title: Int = R.string.note_bottom_sheet_title,
  @field:StringRes val cancellationMessage: Int = R.string.note_cancel_changes_text,
  @field:StringRes val cancellationTitle: Int = R.string.note_cancel_changes_title,
  @field:StringRes val cancellationPositiveText: Int = R.string.note_cancel_changes_primary_text,
  @field:StringRes val cancellationNegativeText: Int = R.string.note_cancel_changes_secondary_text) : Serializable
