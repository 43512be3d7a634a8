/*
 * Shows a form where the user enters a security question and answer for an Interac transfer,
 * checks both, and hands them back to the transfer form. State lives in an
 * InteracTransferViewModel shared at activity scope: each field writes to it when it loses focus,
 * the checks post error messages to it, and observers copy those messages onto the input fields.
 * The validate button runs both checks, may show a fraud-warning dialog, saves the values as
 * validated and pops back to InteracTransferFormFragment. Pressing back instead restores the last
 * validated pair, or clears it, before popping. An answer already on file stays masked as a
 * hidden-answer string until the user types over it.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.BottomSheetBinding
import com.gardebex.mobile.databinding.InteracTransferAddQuestionBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.clearFocus
import com.gardebex.mobile.ui.util.extensions.onChange
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.value
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale

/**
 * onBackPressed always returns true, so this fragment handles every back press itself.
 */
class InteracTransferSecurityQuestionFragment : SMDBaseFragment(), OnBackPressedListener {

    companion object {
        val TAG: String = InteracTransferSecurityQuestionFragment::class.java.simpleName
        /**
         * Used to clear the question or answer in the view model, and to strip asterisks from
         * typed text.
         */
        private const val EMPTY_STRING = ""
        private const val ASTERISK = "*"
        private val TITLE = R.string.virement_interac_transfer_security_question_title
        private val QUESTION_FIELD_ERROR_TEXT = R.string.virement_interac_transfer_error_enter_valid_question
        /**
         * Shown instead of the first question error when the question text contains the answer.
         */
        private val QUESTION_FIELD_ERROR_TEXT2 = R.string.virement_interac_transfer_error_enter_valid_question2
        private val ANSWER_FIELD_ERROR_TEXT = R.string.virement_interac_transfer_error_enter_valid_answer
        private val ANSWER_TOOLTIP_TITLE = R.string.virement_interac_transfer_security_question_answer_tooltip_title
        private val ANSWER_TOOLTIP_TEXT = R.string.virement_interac_transfer_security_question_answer_tooltip_text
        private val QUESTION_TOOLTIP_TITLE = R.string.virement_interac_transfer_security_question_tooltip_title
        private val QUESTION_TOOLTIP_TEXT = R.string.virement_interac_transfer_security_question_tooltip_text
        /**
         * String stored as the answer while an existing answer is masked; the code compares it
         * against the view model's answer to detect that state.
         */
        private val HIDDEN_ANSWER = R.string.virement_interac_transfer_security_question_hidden_answer
    }

    /**
     * Scoped to the activity so the form fragment and this fragment read the same values; lazy, so
     * the first access needs an attached activity.
     */
    private val viewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    private var _binding: InteracTransferAddQuestionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set on back press and never cleared here, so the focus-loss handlers stop writing or
     * validating while views lose focus during the exit.
     */
    private var isBackPressed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = InteracTransferAddQuestionBinding.inflate(inflater, container, false)
            .apply {
                viewmodel = viewModel
                // Lets the layout's data-bound LiveData follow the view lifecycle rather than the
                // fragment's.
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(true) }
        // Picks the answer mask before the listeners are attached, so the first text shown is
        // already masked or plain.
        updateQuestionAnswerInformations()
        setViewModelObservers()
        handleSecurityQuestion()
        handleSecurityAnswer()
        handleActionButton()
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.SecurityQuestion.isViewingSecurityQuestionForm(viewModel.isUpdatingSecurityQuestion())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInformations()
    }

    /**
     * Only an explicit false clears both values; null or true restores the last validated question
     * and answer where the current ones differ. Error messages are then reset, and popBackStack
     * with flag 0 pops down to the form entry, leaving it on top.
     */
    override fun onBackPressed(): Boolean {
        isBackPressed = true
        if (viewModel.areValidatedInformation.value == false) {
            viewModel.setTransferSecurityQuestion(EMPTY_STRING)
            viewModel.setTransferSecurityAnswer(EMPTY_STRING)
        } else {
            if (viewModel.transferSecurityQuestionValidated.value != viewModel.transferSecurityQuestion.value)
                viewModel.setTransferSecurityQuestion(viewModel.transferSecurityQuestionValidated.value.toString())

            if (viewModel.transferSecurityAnswerValidated.value != viewModel.transferSecurityAnswer.value)
                viewModel.setTransferSecurityAnswer(viewModel.transferSecurityAnswerValidated.value.toString())
        }
        resetViewsStates()
        activity?.supportFragmentManager?.popBackStack(InteracTransferFormFragment.TAG, 0)
        return true
    }

    fun setViewModelObservers() {
        // Only non-null messages are pushed to the field.
        viewModel.transferSecurityQuestionErrorMessage.observe(viewLifecycleOwner) { errorMessage: String? ->
            errorMessage?.let {
                binding.securityQuestionInput.errorMessage = it
            }
        }

        viewModel.transferSecurityAnswerErrorMessage.observe(viewLifecycleOwner) { errorMessage: String? ->
            errorMessage?.let {
                binding.securityAnswerInput.errorMessage = it
            }
        }
    }

    private fun handleSecurityQuestion() {
        val securityQuestionInput = binding.securityQuestionInput.editText
        securityQuestionInput.onEditorActionClearFocus()
        securityQuestionInput.onChange {
            // Any edit that makes the text differ from the stored, trimmed question empties the
            // answer field; stored "Pet?" then typing "Pets?" clears it.
            if (viewModel.transferSecurityQuestion.value?.trim() != it) {
                binding.securityAnswerInput.editText.text?.clear()
            }
        }
        securityQuestionInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && isBackPressed.not()) {
                // On losing focus, the trimmed question goes to the view model and the question is
                // checked against the current answer.
                viewModel.setTransferSecurityQuestion(securityQuestionInput.value().trim().toString())
                validateQuestionInput(
                    binding.securityQuestionInput.editText.value(),
                    binding.securityAnswerInput.editText.value()
                )
            }
        }

        binding.securityQuestionTooltip.setOnClickListener {
            // Clearing focus first triggers the focus-loss checks before the sheet opens.
            activity?.clearFocus()
            showTooltipMessage(
                QUESTION_TOOLTIP_TITLE,
                QUESTION_TOOLTIP_TEXT
            )
            InteracAnalytic.SecurityQuestion.isViewingSecurityQuestionQRTooltip("virement interac - infobulle - question de securite")
        }
    }

    private fun handleSecurityAnswer() {
        val securityAnswerInput = binding.securityAnswerInput.editText
        securityAnswerInput.onEditorActionClearFocus()
        securityAnswerInput.onChange {
            // Typing over the masked answer replaces it with a new, visible answer
            if (viewModel.transferSecurityAnswer.value == getString(HIDDEN_ANSWER) &&
                viewModel.transferSecurityAnswer.value?.trim() != it
            ) {
                // Text shorter than the mask that still holds an asterisk means the user deleted
                // from the mask, so the answer becomes empty; otherwise the asterisks are
                // stripped, keeping only what was typed.
                val deletingValues = it.length < getString(HIDDEN_ANSWER).length && it.contains(ASTERISK)
                val newAnswer = if (deletingValues) EMPTY_STRING else it.replace(ASTERISK, EMPTY_STRING)
                viewModel.setTransferSecurityAnswer(newAnswer)
                with(binding.securityAnswerInput) {
                    // Switches the field to plain text. Setting the text fires onChange again, but
                    // the stored answer no longer equals the mask, so this branch does not run
                    // twice.
                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    text = newAnswer
                    // Posted so the cursor moves to the end after the new text has been laid out.
                    editText.post { editText.setSelection(newAnswer.length) }
                }
            }
        }
        securityAnswerInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus.not() && isBackPressed.not()) {
                // Writes the trimmed text back into the field, which fires onChange, then checks
                // the answer.
                securityAnswerInput.setText(securityAnswerInput.value().trim().toString())
                validateAnswerInput(
                    binding.securityQuestionInput.editText.value(),
                    binding.securityAnswerInput.editText.value()
                )
            }
        }

        binding.securityAnswerTooltip.setOnClickListener {
            activity?.clearFocus()
            showTooltipMessage(
                ANSWER_TOOLTIP_TITLE,
                ANSWER_TOOLTIP_TEXT
            )
            InteracAnalytic.SecurityQuestion.isViewingSecurityQuestionQRTooltip("virement interac - infobulle - reponse a la question")
        }
    }

    private fun handleActionButton() {
        binding.securityQuestionValidateButton.setOnClickListener {
            activity?.clearFocus()
            val question = binding.securityQuestionInput.editText.text?.trim().toString()
            val answer = binding.securityAnswerInput.editText.text?.trim().toString()
            validateInputs(question, answer)
            // validateInputs shows the errors; navigation goes ahead only when the same rules
            // pass.
            if (canReturnToFormFragment(question, answer)) {
                InteracAnalytic.SecurityQuestion.onClickValidateSecurityQuestion(viewModel.isUpdatingSecurityQuestion())
                // The fraud dialog is skipped for a still-masked answer; choosing cancel finishes
                // the whole activity.
                if (isAnswerHidden() || !viewModel.shouldShowFraudDialog(question, answer)) {
                    redirectToFormFragment(this, question, answer)
                } else {
                    showFraudModale(
                        onPositiveButtonClicked = {
                            redirectToFormFragment(this, question, answer)
                        },
                        onNegativeButtonClicked = {
                            activity?.finish()
                        }
                    )
                }
            }
        }
    }

    private fun redirectToFormFragment(
        fragment: InteracTransferSecurityQuestionFragment,
        question: String,
        answer: String
    ) {
        // Order matters: values are saved, errors cleared, then the back stack is popped down to
        // the form.
        fragment.saveDataToViewModel(question, answer)
        fragment.resetViewsStates()
        fragment.activity?.supportFragmentManager?.popBackStack(InteracTransferFormFragment.TAG, 0)
    }

    private fun showFraudModale(
        onPositiveButtonClicked: () -> Unit,
        onNegativeButtonClicked: () -> Unit
    ) {
        // No dialog is shown when the fragment is detached.
        activity?.let { currentActivity ->
            DsdDialogBuilder(currentActivity, DsdDialogBuilder.Type.WARNING)
                .setTitle(
                    resources.getText(
                        R.string.envoi_interac_modification_question_securite_popup_titre
                    )
                )
                .setMessage(
                    resources.getText(
                        R.string.envoi_interac_modification_question_securite_popup_texte
                    )
                )
                .setPositiveButton(
                    resources.getText(
                        R.string.envoi_interac_modification_question_securite_popup_bouton_continuer
                    )
                ) { _, _ ->
                    onPositiveButtonClicked()
                }
                .setNegativeButton(
                    resources.getText(
                        R.string.envoi_interac_modification_question_securite_popup_bouton_annuler
                    )
                ) { _, _ ->
                    onNegativeButtonClicked()
                }.show()
        }
    }

    private fun saveInformations() {
        // Stores the raw, untrimmed field text.
        with(binding.securityQuestionInput) { viewModel.setTransferSecurityQuestion(text.toString()) }
        with(binding.securityAnswerInput) { viewModel.setTransferSecurityAnswer(text.toString()) }
    }

    private fun updateQuestionAnswerInformations() {
        with(viewModel) {
            // Masks the answer only while it is the hidden placeholder for the recipient's
            // existing question.
            binding.securityAnswerInput.editText.transformationMethod = when {
                isAnswerHidden() -> PasswordTransformationMethod.getInstance()
                else -> HideReturnsTransformationMethod.getInstance()
            }
        }
    }

    /**
     * True only when the recipient has a stored question, that question equals the validated one,
     * and the current answer is still the hidden-answer string.
     */
    private fun isAnswerHidden(): Boolean = viewModel.recipientDetails.value?.security?.question != null &&
            viewModel.recipientDetails.value?.security?.question == viewModel.transferSecurityQuestionValidated.value &&
            viewModel.transferSecurityAnswer.value == getString(HIDDEN_ANSWER)

    /**
     * Case-insensitive with Locale.ROOT; an empty answer never matches. Question "Who is Rex?"
     * with answer "rex" gives true.
     */
    private fun isQuestionContainsAnswer(question: String, answer: String): Boolean =
        (question.lowercase(Locale.ROOT).contains(answer.lowercase(Locale.ROOT)) && answer.isNotEmpty())

    private fun validateInputs(question: String, answer: String) {
        validateQuestionInput(question, answer)
        validateAnswerInput(question, answer)
    }

    private fun validateAnswerInput(question: String, answer: String) {
        // A masked answer is always accepted because its real value is not present to check.
        val isValidAnswer = isAnswerHidden() || DsdTextInputFieldUtil.isValidAnswer(question, answer)
        val errorMessage = if (!isValidAnswer) resources.getString(ANSWER_FIELD_ERROR_TEXT) else null
        viewModel.setTransferSecurityAnswerErrorMessage(errorMessage)
    }

    private fun validateQuestionInput(question: String, answer: String) {
        // Only a question with allowed characters that contains the answer gets the second message
        val allowedCharactersErrorMessage = if (!question.matches("^[a-zA-Z0-9àâäéèêëïîôöùûüÿçÀÂÄÉÈÊËÏÎÔÖÙÛÜŸÇ+=$()'’?!%:&#*@^,;_. -]*$".toRegex()))
            resources.getString(QUESTION_FIELD_ERROR_TEXT)
        else if (isQuestionContainsAnswer(question, answer))
            resources.getString(QUESTION_FIELD_ERROR_TEXT2)
        else resources.getString(QUESTION_FIELD_ERROR_TEXT)
        // The message is chosen first but set only when isValidQuestion rejects the question; a
        // valid question sets null, which clears the error.
        val errorMessage = if (!DsdTextInputFieldUtil.isValidQuestion(question, answer)) allowedCharactersErrorMessage else null
        viewModel.setTransferSecurityQuestionErrorMessage(errorMessage)
    }

    private fun resetViewsStates() {
        // Clears both errors so the screen opens clean next time.
        viewModel.setTransferSecurityQuestionErrorMessage(null)
        viewModel.setTransferSecurityAnswerErrorMessage(null)
    }

    /**
     * Uses the same rules as validateQuestionInput and validateAnswerInput, so navigation happens
     * only when neither would show an error.
     */
    private fun canReturnToFormFragment(question: String, answer: String): Boolean =
        DsdTextInputFieldUtil.isValidQuestion(question, answer) &&
                (isAnswerHidden() || DsdTextInputFieldUtil.isValidAnswer(question, answer))

    private fun saveDataToViewModel(question: String, answer: String) {
        viewModel.setAreValidatedInformations(true)
        // The question is saved before isAnswerHidden runs, so that check compares against the new
        // question: a changed question makes it false and the typed answer gets saved.
        viewModel.setTransferSecurityQuestionValidated(question)
        if (!isAnswerHidden()) {
            // A still-masked answer leaves the previous validated answer and the recipient-updated
            // flag untouched.
            viewModel.setTransferSecurityAnswerValidated(answer)
            viewModel.setIsRecipientUpdated(true)
        }
    }

    private fun showTooltipMessage(
        tooltipTitle: Int,
        tooltipText: Int
    ) {
        // The sheet opens fully expanded, a tap on its content dismisses it, and nothing is shown
        // without a context.
        val buttonSheetBinding = BottomSheetBinding.inflate(layoutInflater)
        buttonSheetBinding.textTitleButtonSheetDialog.text = resources.getText(tooltipTitle)
        buttonSheetBinding.textButtonSheetDialog.text = resources.getText((tooltipText))
        context?.let {
            val dialog = BottomSheetDialog(it)
            dialog.setContentView(buttonSheetBinding.root)
            buttonSheetBinding.root.setOnClickListener { dialog.dismiss() }
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.show()
        }
    }
}
