/*
 * A card view that shows a transaction's note section in one of four states: hidden, "not
 * available" error, an add-note prompt, or the saved note with its date and author. setNoteBlock
 * builds the Note, picks the analytics tracker, creates the note dialog and wires its callbacks,
 * then renders through updateNoteUi. noteUpdateMode records whether the last render was add or
 * edit, and every dialog callback passes it to analytics. After a successful save, updateNoteUi
 * renders again with the saved note, the account details screen is flagged for refresh, and the
 * injected delegate is told of the new text.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.gardebex.dsd.snackbar.DsdSnackBar
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.PrefsManager
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.ListeSwitch
import com.gardebex.mobile.data.local.detailscompte.model.transactionDetail.NoteTransaction
import com.gardebex.mobile.databinding.EopAccountDetailTransactionNotesBlockBinding
import com.gardebex.mobile.ui.detailscompte.EopAccountDetailsBaseActivity
import com.gardebex.mobile.ui.detailscompte.transaction.EopTransactionDetailsAnalytics
import com.gardebex.mobile.ui.detailscompte.transaction.eopGenericTransactionDetailsAnalytics
import com.gardebex.mobile.ui.detailscompte.transaction.eopInteracTransactionDetailsAnalytics
import com.gardebex.mobile.ui.util.DateFormatter
import com.gardebex.mobile.ui.util.extensions.fragmentManager
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.isEmpty
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransactionNotesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    CardView(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Inflated with attachToParent true, so the child views exist as soon as the card is
     * constructed.
     */
    val binding = EopAccountDetailTransactionNotesBlockBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Stays null until the first add or edit render; the hidden and error paths leave it
     * unchanged, so analytics can receive null.
     */
    private var noteUpdateMode: NodeUpdateMode? = null
    /**
     * Koin's inject() is lazy, so the delegate is resolved only on first use, after a save.
     */
    private val noteUpdatedDelegate: NoteUpdatedDelegate by inject()

    init {
        cardElevation = 0f
    }

    /**
     * Shows the empty-note block and sets prompt text that depends on whether the account is
     * joint; if fragmentManager is null, tapping the add button does nothing.
     */
    private fun noteModeAdd(isJointAccount: Boolean, dialog: TransactionNoteDialog) {
        noteUpdateMode = NodeUpdateMode.ADD
        with(binding) {
            interacAdditionalDetailsNotes.setText(
                context.getString(
                        if (isJointAccount) {
                            R.string.interac_additional_details_notes_joint_account
                        } else {
                            R.string.interac_additional_details_notes
                        }
                    )
            )
            interacAdditionalDetailsNewNoteBlock.setViewVisibility(true)
            interacAdditionalDetailsExistingNoteBlock.gone()
            interacAdditionalDetailsAddNoteButton.setOnClickListener {
                context.fragmentManager?.let {
                    dialog.show(it, TransactionNoteDialog.TAG)
                }
            }
        }
    }

    /**
     * Relies on note.datetime being non-null, which updateNoteUi checks before calling this.
     */
    private fun noteModeEdit(note: Note, dialog: TransactionNoteDialog) {
        noteUpdateMode = NodeUpdateMode.EDIT
        with(binding) {
            interacAdditionalDetailsNewNoteBlock.gone()
            interacAdditionalDetailsExistingNoteBlock.visible()
            interacNoteMessage.text = note.text
            // The date pattern follows the language preference: French gets day-first text such as
            // "5 mars 2024", otherwise month-first such as "March 5, 2024".
            interacNoteSaveDate.text = String.format(
                binding.root.resources.getString(R.string.interac_additional_detail_save_date),
                DateFormatter.formatDate(
                    binding.root.context,
                    note.datetime,
                    PrefsManager.isLangueFrancais(binding.root.context),
                    "yyyy-MM-dd",
                    if (PrefsManager.isLangueFrancais(binding.root.context)) {
                        "d MMMM yyyy"
                    } else {
                        "MMMM d, yyyy"
                    }
                )
            )
            // The author line is hidden when there is no author name; otherwise the name fills the
            // format string, with an empty string as its second argument.
            if (note.authorName.isEmpty()) {
                interacNoteModificationAuthor.gone()
            } else {
                interacNoteModificationAuthor.visible()
                interacNoteModificationAuthor.text =
                    String.format(
                        binding.root.resources.getString(R.string.interac_additional_detail_modification_by),
                        note.authorName,
                        ""
                    )
            }
            interacAdditionalDetailsModifyNoteButton.setOnClickListener {
                context.fragmentManager?.let {
                    dialog.show(it, TransactionNoteDialog.TAG)
                }
            }
        }
    }

    /**
     * Only reveals the not-available view and leaves the visibility of the other blocks as it was.
     */
    private fun showNoteErrorView() {
        binding.interacAdditionalDetailsNotAvailable.visible()
    }

    /**
     * Update the note section with the retrieved [Note] object
     */
    internal fun updateNoteUi(
        note: Note?,
        listSwitch: ListeSwitch?,
        dialog: TransactionNoteDialog,
        isJointAccount: Boolean
    ) {
        // The checks run in order: with no switches or notePilote off, the whole card is hidden;
        // with notePilote on but note off, the error view is shown; only then does the note
        // content decide the mode.
        when {
            listSwitch == null || !listSwitch.notePilote -> {
                gone()
            }
            !listSwitch.note -> {
                showNoteErrorView()
            }
            else -> {
                when {
                    //NEW NOTE CASE for joint account too
                    (note == null || note.text.isNullOrEmpty()) -> {
                        noteModeAdd(isJointAccount, dialog)
                    }
                    //EDIT NOTE CASE
                    note.datetime == null -> showNoteErrorView()
                    else -> noteModeEdit(note, dialog)
                }
            }
        }
    }

    /**
     * Initializes all objects and listeners associated for the note section
     */
    fun setNoteBlock(
        id: String?,
        originalTransactionId: String?,
        noteTransaction: NoteTransaction?,
        listSwitch: ListeSwitch?,
        noteType: TransactionDetailNoteType,
        isJointAccount: Boolean,
        codeUniqueTransaction: String = ""
    ) {

        // The same Note seeds both the dialog and the first render.
        val note = Note.createNote(noteTransaction)
        val analytics: EopTransactionDetailsAnalytics = when (noteType) {
            TransactionDetailNoteType.INTERAC -> eopInteracTransactionDetailsAnalytics
            TransactionDetailNoteType.GENERIC -> eopGenericTransactionDetailsAnalytics
        }
        // A null id becomes an empty string.
        val dialog = TransactionNoteDialog.newInstance(NoteDialogData(note), id.orEmpty())
        // Analytics is logged before the re-render, so the first save of a new note is reported
        // with ADD, not EDIT.
        dialog.onSuccessfullyNoteSave = {
            analytics.onSavingNote(codeUniqueTransaction, noteUpdateMode)
            updateNoteUi(it, listSwitch, dialog, isJointAccount)
            DsdSnackBar.make(
                view = binding.root,
                message = dialog.getString(R.string.eop_saved_snackbar)
            ).show()
            EopAccountDetailsBaseActivity.shouldForceRefresh = true
            noteUpdatedDelegate.onNoteUpdated(originalTransactionId.orEmpty(), it.text.orEmpty())
        }
        dialog.onShow = {
            analytics.onStartNote(codeUniqueTransaction, noteUpdateMode)
        }
        dialog.onTextMaxLengthReached = {
            analytics.onNoteTextMaxLengthReached(codeUniqueTransaction, noteUpdateMode)
        }

        dialog.onNoteError = {
            analytics.onNoteErreur(errorMessage = it, noteUpdateMode = noteUpdateMode)
        }

        // The first render sets noteUpdateMode before the user can open the dialog.
        updateNoteUi(note, listSwitch, dialog, isJointAccount)
    }
}
