/*
 * This fragment runs an Interac transfer form: security question, source account, frequency,
 * amount and message. It binds to an InteracTransferViewModel scoped to the activity, so values
 * chosen on other screens show up here. Tapping a selection tile clears focus and tile state, then
 * calls the attached Listener to navigate. Validation results are written into view model
 * LiveData, and observers copy them back onto the views. The next button re-checks every field and
 * calls onClickValidateButton only when all checks pass, after resetting the view model's error
 * state and storing the trimmed message.
 */
package com.gardebex.mobile.ui.interac.transfer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.custom.ExtendedEditText
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.remote.interac.virementinteracordreinteraction.TransferType
import com.gardebex.mobile.databinding.InteracTransferFormBinding
import com.gardebex.mobile.ui.SMDBaseDataBindingFragment
import com.gardebex.mobile.ui.util.AmountFormatter
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.bindingadapter.setAccountIcon
import com.gardebex.mobile.ui.util.dsd.textinputfield.AmountTextInputField
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.clearFocus
import com.gardebex.mobile.ui.util.extensions.getTextWithArguments
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.invisible
import com.gardebex.mobile.ui.util.extensions.locale
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.showKeyboard
import com.gardebex.mobile.ui.util.extensions.value
import com.gardebex.mobile.ui.util.extensions.visible
import java.util.Locale

/**
 * It also serves as the amount field's observer, so formatted or pasted amounts are checked and
 * stored here.
 */
class InteracTransferFormFragment :
    SMDBaseDataBindingFragment<InteracTransferFormBinding>(),
    AmountTextInputField.Observer {

    companion object {
        /**
         * This flag lives in the companion, so it is shared by every instance; showOnboardingLabel
         * reads it each time the view is created.
         */
        var showOnboardindLabel = false
        val TAG: String = InteracTransferFormFragment::class.java.simpleName

        /**
         * An amount must be strictly below this value, so 10,000,000.00 itself is rejected.
         */
        private const val MAX_INTERAC_TRANSFER_AMOUNT = 10_000_000.0
        private const val EMPTY_STRING = ""
        /**
         * These are matched as exact text by isNotZero, covering the bare zero and the English and
         * French two-decimal spellings.
         */
        private const val ZERO = "0"
        private const val ZERO_WITH_DECIMAL_FR = "0,00"
        private const val ZERO_WITH_DECIMAL_EN = "0.00"
        /**
         * These values are compared with the view model's tileClicked to choose which field gets
         * focus and the keyboard.
         */
        private const val AMOUNT_TILE = "amount"
        private const val MESSAGE_TILE = "message"
    }

    /**
     * The attached context provides these callbacks; the fragment itself does no navigation.
     */
    interface Listener {
        fun onClickGoToSecurityQuestionFragment()
        fun onClickGoToSelectAccountFragment()
        fun onClickGoToSelectFrequencyFragment()
        fun onClickValidateButton()
    }

    /**
     * This is set only in onAttach, when the context implements Listener, and cleared in onDetach;
     * until then, clicks that use it do nothing.
     */
    private var listener: Listener? = null

    /**
     * The provider is keyed on the activity, so this fragment and the screens it navigates to
     * share one instance. It is lazy because requireActivity throws before the fragment is
     * attached.
     */
    private val interacTransferViewModel: InteracTransferViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracTransferViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(R.menu.menu_close_virement_interac)
        setTitle(R.string.virement_interac_transfer_form_title)
    }

    override fun onInflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): InteracTransferFormBinding {
        val binding = InteracTransferFormBinding.inflate(inflater, container, false)
        binding.viewmodel = interacTransferViewModel
        // This binds the UI state value as it stands at inflation.
        binding.transferUiState = interacTransferViewModel.transferUiState.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        binding.transferDetailsSecurityQuestionTile.selectionTileCardView.setOnClickListener {
            resetStatesAndClearFocus()
            listener?.onClickGoToSecurityQuestionFragment()
        }

        binding.transferDetailsAccountTile.selectionTileCardView.setOnClickListener {
            resetStatesAndClearFocus()
            listener?.onClickGoToSelectAccountFragment()
        }

        binding.transferDetailsSelectFrequencyTile.selectionTileCardView.setOnClickListener {
            resetStatesAndClearFocus()
            listener?.onClickGoToSelectFrequencyFragment()
        }

        // Registering as observer routes the field's onAmountFormated and onAmountCopied callbacks
        // to the overrides at the end of this class.
        binding.transferDetailsAmountInput.also {
            it.observer = this
            it.editText.onEditorActionClearFocus()
        }

        binding.transferDetailsInputMessage.apply {
            setOnClickListener { fullScrollDown() }
            textAreaEditText.onEditorActionClearFocus()
            textAreaEditText.setOnClickListener { fullScrollDown() }
            // The message error is re-checked only when the field loses focus, not on every
            // keystroke.
            textAreaEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    manageMessageTextAreaErrorText(binding.transferDetailsInputMessage.textAreaEditText.value())
                }
            }
            // A tap on the surrounding layout, not just the text itself, focuses the message field
            // and opens the keyboard.
            textAreaLayout.setOnClickListener {
                showInputKeyboard(binding.transferDetailsInputMessage.textAreaEditText)
            }
        }

        // This runs on every view inflation, including on return from a sub-screen.
        interacTransferViewModel.initialiseFormWithAccount()

        return binding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupActionBar {
            it.setDisplayHomeAsUpEnabled(false)
        }

        // The tile shows either the validated question or the prompt string. isValidQuestionTile
        // and canGoToValidationFragment later compare the tile text with that same prompt, so the
        // displayed text also acts as the validation state.
        binding.transferDetailsSecurityQuestionTile.text =
            if (interacTransferViewModel.transferSecurityQuestionValidated.value.isNullOrEmpty()) {
                resources.getText(R.string.virement_interac_transfer_form_add_security_question)
            } else {
                interacTransferViewModel.transferSecurityQuestionValidated.value
            }

        setListeners()
        setViewModelObservers()
        updateAccountInformations()

        showOnboardingLabel()
    }

    override fun onStart() {
        super.onStart()
        // The form-view analytics event fires on every onStart, including on returns to this
        // screen.
        InteracAnalytic.SendTransfer.isViewingSendTransferForm()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.setMenuIconColor(context, R.id.menu_close_virement_interac, R.color.dsd_confirmation_3)
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and registered again on the next onViewCreated.
     */
    fun setViewModelObservers() {
        interacTransferViewModel.transferQuestionTileErrorMessage.observe(viewLifecycleOwner, { errorText ->
            binding.transferDetailsSecurityQuestionTile.errorMessage = errorText
        })

        interacTransferViewModel.transferAccountTileErrorMessage.observe(viewLifecycleOwner, { errorText ->
            binding.transferDetailsAccountTile.errorMessage = errorText
        })

        interacTransferViewModel.transferAmountErrorMessage.observe(viewLifecycleOwner, { errorText ->
            binding.transferDetailsAmountInput.errorMessage = errorText
        })

        interacTransferViewModel.transferTextMessageErrorMessage.observe(viewLifecycleOwner, { errorText ->
            binding.transferDetailsInputMessage.errorMessage = errorText
        })

        // An empty value, as set by resetStatesAndClearFocus and the next button, matches neither
        // constant, so no keyboard opens.
        interacTransferViewModel.tileClicked.observe(viewLifecycleOwner, { tileClicked ->
            if (tileClicked == AMOUNT_TILE) {
                showInputKeyboard(binding.transferDetailsAmountInput.editText)
            } else if (tileClicked == MESSAGE_TILE) {
                showInputKeyboard(binding.transferDetailsInputMessage.textAreaEditText)
            }
        })
    }

    private fun setListeners() {
        binding.transferDetailsNextButton.setOnClickListener {
            // Focus is cleared before the field values are read off the views.
            activity?.clearFocus()

            val securityQuestion = binding.transferDetailsSecurityQuestionTile.selectionTileText.text.toString()
            val amount = binding.transferDetailsAmountInput.editText.text.toString()
            val account = binding.transferDetailsAccountTile.selectionTileText.text.toString()
            val message = binding.transferDetailsInputMessage.text?.trim().toString()

            // The type is DA when the recipient's status reports isDA, otherwise QR. A missing UI
            // state, recipient or status also gives QR, which requires a security question.
            val currentTransferType =
                interacTransferViewModel.transferUiState.value?.recipient?.getStatus(interacTransferViewModel.isAutoDepositSendAvailable)?.let {
                    if (it.isDA()) {
                        TransferType.DA
                    } else {
                        TransferType.QR
                    }
                } ?: TransferType.QR

            // validateInputs only shows errors; canGoToValidationFragment runs the same checks
            // again to decide whether to continue.
            validateInputs(currentTransferType, securityQuestion, amount, account, message)

            if (canGoToValidationFragment(currentTransferType, securityQuestion, amount, account, message)) {
                interacTransferViewModel.run {
                    setTileClicked(EMPTY_STRING)
                    setTransferFundsErrorMessage(null)
                    setIsLimitError(null)
                    setIsTransferFundErrorAlertVisible(false)
                    resetViewsStates()
                    setTransferMessage(message.trim())
                }

                listener?.onClickValidateButton()
            }
        }
    }

    private fun showInputKeyboard(editText: ExtendedEditText) {
        // The message field sits at the bottom of the scroll view, so it is scrolled into view
        // before focus is requested.
        if (editText == binding.transferDetailsInputMessage.textAreaEditText) {
            fullScrollDown()
        }

        editText.requestFocus()
        editText.showKeyboard()
    }

    private fun resetStatesAndClearFocus() {
        interacTransferViewModel.run {
            setTileClicked(EMPTY_STRING)
            resetViewsStates()
            activity?.clearFocus()
        }
    }

    private fun fullScrollDown() {
        // This scrolls to the message field's bottom edge so the whole text area is visible.
        binding.transferDetailScrollview.smoothScrollTo(0, binding.transferDetailsInputMessage.bottom)
    }

    private fun updateAccountInformations() {
        // Only an explicit false shows the select-account prompt; a null value falls through to
        // the else branch.
        if (interacTransferViewModel.isValidatedAccount.value == false) {
            binding.transferDetailsAccountTile.text = resources.getText(R.string.virement_interac_transfer_form_select_account)
        } else {
            with(binding.transferDetailsAccountTile) {
                leftIconIV.visible()

                // If no validated account is held, the tile keeps its current text but the icon is
                // still made visible.
                interacTransferViewModel.validatedAccount.value?.let { interacAccount ->
                    val body = context.getTextWithArguments(
                        R.string.virement_interac_transfer_select_account_details,
                        interacAccount.accountNo,
                        interacAccount.accountType,
                        if (interacAccount.accountName.isNotEmpty()) "${interacAccount.accountName}<br />" else EMPTY_STRING,
                        interacAccount.creditName
                    )

                    text = body

                    // In the accessible layout the icon is hidden and the tile shows text only.
                    if (AccessibilityUtil.showAccessibleLayout(resources)) {
                        leftIconIV.gone()
                    } else {
                        setAccountIcon(leftIconIV, interacAccount.accountType)
                    }
                }

                selectionTileText.setLineSpacing(resources.getDimension(R.dimen.card_margin_tiny), 1F)
            }
        }
    }

    private fun validateInputs(
        currentTransferType: TransferType,
        securityQuestion: String,
        amount: String,
        account: String,
        message: String
    ) {
        // For DA transfers the question error is not touched, so any error set earlier stays as it
        // was.
        if (currentTransferType != TransferType.DA) {
            interacTransferViewModel.setTransferQuestionTileErrorMessage(
                if (!isValidQuestionTile(securityQuestion)) resources.getString(
                    R.string.virement_interac_transfer_error_enter_valid_question
                ) else null
            )
        }

        manageAmountErrorText(amount)

        interacTransferViewModel.setTransferAccountTileErrorMessage(
            if (!isValidAccountTile(account)) resources.getString(R.string.virement_interac_transfer_error_select_account) else null
        )

        manageMessageTextAreaErrorText(message)
    }

    private fun manageMessageTextAreaErrorText(message: String) {
        interacTransferViewModel.setTransferTextMessageErrorMessage(
            if (!DsdTextInputFieldUtil.isValidTextAreaMessage(message)) resources.getString(
                R.string.virement_interac_transfer_error_message
            ) else null
        )
    }

    private fun manageAmountErrorText(amount: String) {
        interacTransferViewModel.setTransferAmountErrorMessage(
            if (!isAmountValid(amount)) resources.getString(
                R.string.virement_interac_transfer_error_enter_valid_amount
            ) else null
        )
    }

    /**
     * A question counts as set when the tile text differs from the add-question prompt.
     */
    private fun isValidQuestionTile(securityQuestion: String): Boolean =
        securityQuestion != resources.getString(R.string.virement_interac_transfer_form_add_security_question)

    private fun isNotZero(amount: String): Boolean = (amount != ZERO && amount != ZERO_WITH_DECIMAL_EN && amount != ZERO_WITH_DECIMAL_FR)

    /**
     * Without a context this returns false. For example, "10 000 000,00" in a French locale parses
     * to 10000000.0, which is not below the limit, so it fails.
     */
    private fun isUnderMaxAmount(amount: String): Boolean =
        context?.locale?.let { locale ->
            AmountFormatter.isAcceptedAmountFormat(amount, locale) && AmountFormatter.toDouble(amount, locale) < MAX_INTERAC_TRANSFER_AMOUNT
        } ?: false

    /**
     * Every check must pass. For example, "0,00" fails isNotZero. "25,50" in a French locale
     * passes the zero, limit and format checks, provided AmountFormatter accepts its format. The
     * format check here repeats the one inside isUnderMaxAmount.
     */
    private fun isAmountValid(amount: String): Boolean {
        if (amount.isNotEmpty() && isNotZero(amount) && isUnderMaxAmount(amount)) {
            val locale = context?.locale ?: Locale.CANADA_FRENCH
            return AmountFormatter.isAcceptedAmountFormat(amount, locale)
        }
        return false
    }

    /**
     * An account counts as chosen when the tile text differs from the select-account prompt.
     */
    private fun isValidAccountTile(account: String): Boolean =
        account != resources.getString(R.string.virement_interac_transfer_form_select_account)

    private fun canGoToValidationFragment(
        currentTransferType: TransferType,
        securityQuestion: String,
        amount: String,
        account: String,
        message: String
    ): Boolean {
        // DA transfers skip the question check, matching validateInputs.
        val isValidQuestionTile =
            (currentTransferType == TransferType.DA || securityQuestion != resources.getString(R.string.virement_interac_transfer_form_add_security_question))
        val isValidAmount = isAmountValid(amount)
        val isValidAccountTile = account != resources.getString(R.string.virement_interac_transfer_form_select_account)
        val isValidMessageEditText = DsdTextInputFieldUtil.isValidTextAreaMessage(message)
        return isValidQuestionTile && isValidAmount && isValidAccountTile && isValidMessageEditText
    }

    private fun showOnboardingLabel() {
        val target = binding.transferDetailsSelectFrequencyTile.selectionTileLabel
        if (showOnboardindLabel) {
            target.text = getString(R.string.etransfer_send_form_label_text)
            target.visible()
        } else {
            // invisible, not gone, keeps the label's space, so the layout does not shift between
            // the two states.
            target.invisible()
        }
    }

    override fun onAmountFormated(amount: String) {
        // The error is refreshed on every formatted value. The amount is stored only when its
        // format is accepted, so a rejected entry leaves the last accepted amount in the view
        // model.
        manageAmountErrorText(amount)

        val locale = context?.locale ?: Locale.CANADA_FRENCH

        if (AmountFormatter.isAcceptedAmountFormat(amount, locale)) {
            interacTransferViewModel.setAmount(amount)
        }
    }

    override fun onAmountCopied(amount: String) {
        interacTransferViewModel.run {
            val locale = context?.locale ?: Locale.CANADA_FRENCH
            // A pasted amount is checked only for format, not for zero or the maximum. An accepted
            // paste clears the error; a rejected one sets it and leaves the stored amount
            // unchanged.
            if (AmountFormatter.isAcceptedAmountFormat(amount, locale)) {
                setAmount(amount)
                setTransferAmountErrorMessage(null)
            } else {
                setTransferAmountErrorMessage(resources.getString(R.string.virement_interac_transfer_error_enter_valid_amount))
            }
        }
    }
}
