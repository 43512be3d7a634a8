/*
 * Shows a full-screen bottom sheet where the user writes or edits a transaction's note, then saves
 * it through the repository. `newInstance` puts the note data and the transaction id in the
 * arguments, and `onViewCreated` reads the data back. `setData` then fills the toolbar and the
 * text area and wires the save button. A save runs the repository call on the IO dispatcher and
 * returns to Main. On an error it shows the error alert and keeps the sheet open; on success it
 * stores the returned note in the shared `NoteDialogData`, reports it through
 * `onSuccessfullyNoteSave` and dismisses. Closing with unsaved edits goes through a confirmation
 * dialog, and the sheet cannot be cancelled while a save is running.
 */
package com.gardebex.mobile.ui.detailscompte.transaction.note

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.databinding.NoteBottomSheetBinding
import com.gardebex.mobile.domain.detailscompte.IEopAccountPaasRepository
import com.gardebex.mobile.fondations.network.model.Outcome
import com.gardebex.mobile.fondations.util.coroutine.handlePiseError
import com.gardebex.mobile.ui.SMDFullScreenBottomSheet
import com.gardebex.mobile.ui.util.extensions.setViewVisibility
import com.gardebex.mobile.ui.util.extensions.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class TransactionNoteDialog : SMDFullScreenBottomSheet<NoteBottomSheetBinding>() {
    /**
     * Repository for EOP transaction notes.
     */
    private val eopAccountPaasRepository: IEopAccountPaasRepository by inject()

    /**
     * The id of the transaction, kept in the arguments so a recreated dialog still has it.
     */
    private val transactionId: String get() = arguments?.getString(TRANSACTION_ID).orEmpty()

    /**
     * Data of the note dialog.
     */
    private var noteDialogData: NoteDialogData? = null

    /**
     * Behavior of the view.
     */
    var behavior: BottomSheetBehavior<ConstraintLayout>? = null

    /**
     * Callback of the view.
     */
    var callback: BottomSheetBehavior.BottomSheetCallback? = null

    /**
     * Callback for the note save success.
     */
    var onSuccessfullyNoteSave: (Note) -> Unit = {}

    /**
     * Callback for the note max length.
     */
    var onTextMaxLengthReached: () -> Unit = {}

    /**
     * Callback for the note error.
     */
    var onNoteError: (String) -> Unit = {}

    /**
     * Callback for the note on show.
     */
    var onShow: () -> Unit = {}

    /**
     * Maximum length limit reached.
     */
    private var maxLengthLimitReached = false

    /**
     * The binding is inflated with attachToParent set to false, because the fragment attaches the
     * returned root view itself.
     */
    override fun onInflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = NoteBottomSheetBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // On API 33 and above the typed `getSerializable` is used. Older versions use the
            // untyped call with a safe cast, so a value of another type gives null instead of
            // throwing. The literal key matches `NOTE_DATA`.
            noteDialogData =
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getSerializable(
                        "NOTE_DATA",
                        NoteDialogData::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION", "Required API to modernize the code")
                    it.getSerializable("NOTE_DATA") as? NoteDialogData
                }
            // If there is no note data, `setData` is never called, so the toolbar, text and save
            // button are left without listeners.
            noteDialogData?.let { setData(it) }
        }

        // Full-screen setup runs only once the dialog is shown, and the host's `onShow` callback
        // runs just before it.
        dialog?.setOnShowListener {
            onShow()

            super.setupFullScreen(dialog)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The positive button throws away the edits: it resets the field to the saved note, closes the
     * confirmation and cancels the sheet. The negative button only closes the confirmation, so
     * editing goes on.
     */
    private fun showClosingDialog(noteDialogData: NoteDialogData) {
        this.dialog?.context?.also { ctx ->
            val builder =
                DsdDialogBuilder(ctx).setTitle(noteDialogData.cancellationTitle)
                    .setMessage(noteDialogData.cancellationMessage)
                    .setPositiveButton(noteDialogData.cancellationPositiveText) { dialog, _ ->
                        // Reset Ui text to saved data
                        setData(noteDialogData)
                        dialog.dismiss()
                        this.dialog?.cancel()
                    }.setNegativeButton(noteDialogData.cancellationNegativeText) { dialog, _ ->
                        dialog.dismiss()
                    }
            builder.show()
        }
    }

    /**
     * Decides whether closing needs a confirmation. With no saved note, an empty field closes
     * directly. With a saved note, the texts are compared: saved "loyer" with field "loyer"
     * dismisses, and field "loyer mai" asks first. Nothing happens if no note data was loaded.
     */
    private fun closingDialog() {
        noteDialogData?.also {
            if (it.note == null) {
                if (binding.noteText.text.isNullOrEmpty()) {
                    dialog?.dismiss()
                } else {
                    showClosingDialog(it)
                }
            } else {
                if (it.note?.text.toString() == binding.noteText.text.toString()) {
                    dialog?.dismiss()
                } else {
                    showClosingDialog(it)
                }
            }
        }
    }

    /**
     * Fills the UI from `dialogData` and wires the close icon, the text watcher and the save
     * button. It is also called again by the confirmation dialog to restore the saved text.
     */
    private fun setData(dialogData: NoteDialogData) {
        // Setup toolbar
        binding.noteToolbar.apply {
            title = context?.getString(dialogData.title)
            this.setNavigationIcon(R.drawable.ic_close_dsd)
            this.setNavigationOnClickListener {
                closingDialog()
            }
        }

        val noteText = binding.noteText

        // Setup note
        noteText.text = dialogData.note?.text ?: ""
        noteText.textAreaEditText.apply {
            inputType =
                InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
            // The height is set to WRAP_CONTENT on the existing params, and they are reassigned
            // below so the field grows with its lines.
            val layoutParams =
                noteText.textAreaEditText.layoutParams.also {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        s?.let {
                            this@apply.setShowFilledTextInputField(s.isNotEmpty())
                            // The max-length callback fires only when the length equals
                            // `TEXT_MAX_LENGTH` (300) exactly. The flag is never reset, so it
                            // fires at most once for each dialog instance.
                            if (it.length == TEXT_MAX_LENGTH && !maxLengthLimitReached) {
                                onTextMaxLengthReached()
                                maxLengthLimitReached = true
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                },
            )

            this.layoutParams = layoutParams
        }

        // Handle editing note logic
        binding.apply {
            saveNote.setOnClickListener {
                // Inputs, the close icon and cancelling are locked before the request starts, so a
                // second tap or a dismiss cannot race the save.
                updateBottomSheetLoadingState(true)
                // The repository call runs on the IO dispatcher, in the view's lifecycle so it is
                // cancelled when the view is destroyed. All view and callback work switches back to
                // Main below.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // Sends the current field text. `transactionId` comes from the arguments and
                    // is an empty string if it is missing.
                    val result =
                        eopAccountPaasRepository.updateEopTransactionNote(
                            transactionId,
                            binding.noteText.text.toString(),
                        )
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is Outcome.Error -> {
                                // Falls back to an empty message when `handlePiseError` returns
                                // null.
                                val errorMessage = handlePiseError(result.exception) ?: ""
                                noteErrorAlert.visible()
                                updateBottomSheetLoadingState(false)
                                updateBottomSheetBehavior(true)
                                onNoteError(errorMessage)
                            }

                            is Outcome.Success -> {
                                updateBottomSheetLoadingState(false)
                                // `createNote` may return null. In that case the dialog data is
                                // left unchanged and no success callback runs, but the sheet still
                                // dismisses.
                                val note =
                                    Note.createNote(
                                        noteTransaction = result.data,
                                    )

                                note?.let { noteValue ->
                                    dialogData.note = noteValue
                                    onSuccessfullyNoteSave(noteValue)
                                }

                                dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the progress indicator and the enabled state of both inputs. It also swaps the
     * close-icon listener so that a tap during loading does nothing.
     */
    private fun updateBottomSheetLoadingState(isLoading: Boolean) {
        binding.apply {
            saveNote.isEnabled = !isLoading
            noteText.isEnabled = !isLoading

            noteCircularProgress.setViewVisibility(isLoading)

            noteToolbar.setNavigationOnClickListener {
                if (!isLoading) {
                    closingDialog()
                }
            }
        }
        // Cancellation follows the loading state: it is blocked while loading and allowed again
        // afterwards.
        updateBottomSheetBehavior(isLoading)
    }

    /**
     * Sets cancellation on both the `BottomSheetDialog` and the DialogFragment's `isCancelable`.
     * It adds `callback` to `behavior` only when the host has set both.
     */
    private fun updateBottomSheetBehavior(isLoading: Boolean) {
        (dialog as? BottomSheetDialog)?.also { dialog ->
            dialog.setCancelable(!isLoading)
        }
        isCancelable = !isLoading
        callback?.also { callback ->
            behavior?.also { behavior ->
                behavior.addBottomSheetCallback(callback)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The parent container's height is changed in place to MATCH_PARENT so the sheet fills the
        // screen. This happens after `super.onStart()`, once the view is attached.
        requireView().parent?.let {
            if (it is ViewGroup) {
                val params = it.layoutParams
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    companion object {
        /**
         * Unique identifier of the transaction note dialog.
         */
        val TAG = TransactionNoteDialog::class.java.simpleName

        /**
         * Key of the note data on the [Bundle].
         */
        const val NOTE_DATA = "NOTE_DATA"

        /**
         * Key of the transaction id on the [Bundle].
         */
        const val TRANSACTION_ID = "TRANSACTION_ID"

        /**
         * Max length of the text in the note.
         */
        const val TEXT_MAX_LENGTH = 300

        /**
         * Create a new instance of [TransactionNoteDialog].
         *
         * @param noteDialogData Data to be displayed in the dialog.
         * @return New instance of [TransactionNoteDialog].
         */
        fun newInstance(
            noteDialogData: NoteDialogData,
            transactionId: String,
        ): TransactionNoteDialog =
            TransactionNoteDialog().apply {
                // Both values are kept in the arguments so that a dialog the system recreates can
                // still read them in `onViewCreated` and through the `transactionId` getter.
                arguments =
                    Bundle().apply {
                        putSerializable(NOTE_DATA, noteDialogData)
                        putString(TRANSACTION_ID, transactionId)
                    }
            }
    }
}
