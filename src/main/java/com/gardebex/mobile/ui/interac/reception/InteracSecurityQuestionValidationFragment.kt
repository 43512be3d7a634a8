/*
 * Shows a security-question form for receiving an Interac transfer, checks that the typed answer
 * is not blank, and stores valid answers in the activity-scoped InteracReceptionViewModel. The
 * answer is checked when the button is clicked, when the field loses focus, and on each edit while
 * an error is showing. Error text goes through the view model's securityAnswerErrorMessage
 * LiveData, and an observer copies it onto the input. The host activity, if it implements
 * Listener, is told to continue after a valid click. Backend errors from errorInSi either set the
 * inline message or open a blocking dialog.
 */
package com.gardebex.mobile.ui.interac.reception

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracSecurityQuestionValidationBinding
import com.gardebex.mobile.domain.interac.exceptions.SiOrdreErrorCode
import com.gardebex.mobile.domain.navigation.Navigate
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.extensions.onChange
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.value

class InteracSecurityQuestionValidationFragment : SMDBaseFragment() {
    companion object {
        private const val TITLE = R.string.virement_interac_security_question_validation_title
        val TAG: String = InteracSecurityQuestionValidationFragment::class.java.simpleName
    }

    //region Fields
    private var listener: Listener? = null
    /**
     * Tied to the activity, so the order details and the stored answer are shared with other
     * screens hosted by that activity; lazy, because requireActivity throws before attach.
     */
    private val viewModel: InteracReceptionViewModel by lazy {
        ViewModelProvider(requireActivity())
            .get(InteracReceptionViewModel::class.java)
    }

    private var _binding: InteracSecurityQuestionValidationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this accessor throws.
     */
    private val binding get() = _binding!!
    //endregion

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracSecurityQuestionValidationBinding.inflate(
            inflater, container, false
        )
        binding.viewmodel = viewModel
        // A one-time snapshot of the order taken at inflation; later changes to ordersDetail are
        // not pushed into the binding by this line.
        binding.interacOrder = viewModel.ordersDetail.value
        binding.lifecycleOwner = viewLifecycleOwner
        handleResponseInput(binding)
        handleQuestionValidationButton(binding)
        return binding.root
    }
    //endregion

    //region UI
    private fun handleQuestionValidationButton(binding: InteracSecurityQuestionValidationBinding) {
        binding.securityQuestionValidationButton.setOnClickListener {
            val securityAnswerText =
                binding.securityQuestionValidationResponseInput.editText.value()
            // The error is set or cleared first; the answer is stored before the listener fires,
            // so the next step can read it from the view model.
            val isAnswerValid = validateResponseInput(securityAnswerText)
            manageAnswerErrorMessage(isAnswerValid)
            if (isAnswerValid) {
                viewModel.setSecurityAnswer(securityAnswerText)
                listener?.onClickValidateButton()
            }
        }
    }

    private fun handleResponseInput(binding: InteracSecurityQuestionValidationBinding) {
        binding.securityQuestionValidationResponseInput.editText.apply {
            onEditorActionClearFocus()
            // Leaving the field stores a valid answer but never notifies the listener; only the
            // button advances.
            onFocusChangeListener = View.OnFocusChangeListener { v, isViewFocused ->
                if(!isViewFocused) {
                    (v as? EditText)?.let {
                        val securityAnswerText = it.value()
                        val isAnswerValid = validateResponseInput(securityAnswerText)
                        manageAnswerErrorMessage(isAnswerValid)
                        if(isAnswerValid) {
                            viewModel.setSecurityAnswer(securityAnswerText)
                        }
                    }
                }
            }
            // Revalidates only while an error is shown, so no error appears during first typing,
            // and it clears as soon as the text becomes non-blank.
            onChange { answerText ->
                if (viewModel.securityAnswerErrorMessage.value != null) {
                    val isAnswerValid = validateResponseInput(answerText)
                    manageAnswerErrorMessage(isAnswerValid)
                }
            }
        }
    }

    /**
     * Blank means empty or whitespace only: "  " gives false, " a " gives true.
     */
    private fun validateResponseInput(responseInputText: String): Boolean =
        responseInputText.trim().isNotBlank()

    private fun manageAnswerErrorMessage(isAnswerValid: Boolean) {
        // Passing null clears the message, which the observer then removes from the input.
        viewModel.setSecurityAnswerErrorMessage(
            if (!isAnswerValid) {
                getString(R.string.virement_interac_security_answer_invalid_message)
            } else null
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        setViewModelObservers()
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.ReceiveTransfer.isViewingAnswerSecurityQuestionForm()
    }

    interface Listener {
        fun onClickValidateButton()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Listener, listener stays null and a valid click only
        // stores the answer.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun showDialog(errorMessage: String) {
        InteracAnalytic.ReceiveTransfer.isViewingMaximumTryOnAnswerSecurityQuestion()
        context?.let {
            // The only button goes to the summary and finishes this activity, so the user cannot
            // retry the answer from here.
            DsdDialogBuilder(it, DsdDialogBuilder.Type.ALERT)
                .setTitle(getString(R.string.virement_interac_security_question_dialog_title))
                .setMessage(errorMessage)
                .setPositiveButton(getString(R.string.virement_interac_security_question_dialog_button)) { _, _ ->
                    Navigate.toSommaire(it)
                    activity?.finish()
                }.show()
        }
    }

    //region Observers
    fun setViewModelObservers() {
        viewModel.errorInSi.observe(viewLifecycleOwner) {
            it?.let {
                // An incorrect-answer code shows the server's message inline; the failure code
                // formats message and code into the dialog text; any other code, or null, is
                // ignored.
                if (SiOrdreErrorCode.fromErrorCode(it.code) == SiOrdreErrorCode.RECEPTION_INCORRECT_SECURITY_RESPONSE) {
                    viewModel.setSecurityAnswerErrorMessage(it.message)
                } else if (SiOrdreErrorCode.fromErrorCode(it.code) == SiOrdreErrorCode.RECEPTION_INCORRECT_SECURITY_RESPONSE_FAILURE) {
                    val errorMessage = getString(
                        R.string.virement_interac_error_from_backend_template,
                        it.message,
                        it.code
                    )
                    showDialog(errorMessage)
                }
            }
        }
        // Mirrors the LiveData onto the input, including null, which removes the error.
        viewModel.securityAnswerErrorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.securityQuestionValidationResponseInput.errorMessage = errorMessage
        }
    }
    //endregion
}
