/*
 * Provides the edit form for an Interac recipient, bound by data binding to the host activity's
 * shared InteracRecipientsViewModel. onViewCreated wires each part of the form. The name, email
 * and phone fields are trimmed and checked when they lose focus, the switches toggle channels in
 * the view model, and the language row opens a single-choice dialog. Confirm checks every input,
 * and only when the view model judges the form valid does it copy the values into the view model
 * and notify the host Listener; delete goes straight to the host. Field values are also pushed to
 * the view model on back and on state save, and the missing email/phone alert overrides per-field
 * errors.
 */
package com.gardebex.mobile.ui.interac.recipients.updaterecipient

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracUpdateRecipientBinding
import com.gardebex.mobile.domain.interac.exceptions.SiRelationsErrorCode
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldOnChangeTextWatcher
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldTypeEnum
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.dsd.textinputfield.value
import com.gardebex.mobile.ui.util.extensions.clearFocus
import com.gardebex.mobile.ui.util.extensions.announceForAccessibilityfromLocale
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.isVisible
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setEllipsizeText
import com.gardebex.mobile.ui.util.extensions.setMargin
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.value
import com.gardebex.mobile.ui.util.extensions.visible
import com.gardebex.mobile.ui.util.extensions.setVisibility
import java.util.Locale

/**
 * Guideline position for the language row: 90% of the width in the accessible layout, 65%
 * otherwise.
 */
private const val GUIDELINE_ACCESSIBLE_PERCENTAGE = 0.9f
private const val GUIDELINE_DEFAULT_PERCENTAGE = 0.65f

class InteracUpdateRecipientFragment : SMDBaseFragment(), OnBackPressedListener {

    interface Listener {
        fun onClickRecipientDeleteButton()
        fun onClickRecipientConfirmUpdateButton()
    }

    /**
     * Set in onAttach only when the host implements Listener and cleared in onDetach; while null,
     * the delete and confirm callbacks do nothing.
     */
    private var listener: Listener? = null
    private var _binding: InteracUpdateRecipientBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private val recipientsViewModel: InteracRecipientsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracRecipientsViewModel::class.java)
    }

    /**
     * Entries are indexed through getLanguageIndex, so position 1 must be the Locale.CANADA label
     * and position 0 the Locale.CANADA_FRENCH label.
     */
    private val languages: Array<String> by lazy {
        resources.getStringArray(R.array.language_labels)
    }

    companion object {
        val TAG: String = InteracUpdateRecipientFragment::class.java.simpleName
        private const val NAME_FIELD_ERROR_TEXT = R.string.virement_interac_recipients_add_name_error
        private const val MAX_EMAIL_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_email_characters
        private const val EMAIL_FIELD_ERROR_TEXT = R.string.virement_interac_recipients_add_email_error
        private const val MAX_PHONE_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_phone_characters
        private const val PHONE_FIELD_ERROR_TEXT = R.string.virement_interac_recipients_add_phone_error
        private const val LANGUAGE_DIALOG_TITLE = R.string.virement_interac_create_profile_choose_option
        private const val MENU_ID = R.id.menu_close_virement_interac
        private const val MENU = R.menu.menu_close_virement_interac
        private const val TITLE = R.string.virement_interac_recipients_update_recipient_title
        private const val LARGE_SPACING = R.dimen.spacing_large
        private const val MEDIUM_SPACING = R.dimen.spacing_medium
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The lifecycle owner is the view's, so LiveData-driven bindings update only while the
        // view exists.
        _binding = InteracUpdateRecipientBinding.inflate(inflater, container, false).apply {
            viewmodel = recipientsViewModel
            isAccessible = AccessibilityUtil.showAccessibleLayout(resources)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(false) }
        updateLanguageLayout()
        handleName()
        handleEmail()
        handlePhone()
        handleLanguage()
        handleActions()
        setViewModelObserver()
        binding.updateRecipientInputEmail.editText.setEllipsizeText(true)
    }

    override fun onStart() {
        super.onStart()
        InteracAnalytic.UpdateRecipient.isViewingUpdateRecipientForm()
    }

    /**
     * Shows only one of the two language text views and moves the guideline to match the layout
     * mode.
     */
    private fun updateLanguageLayout() {
        binding.fragmentVirementInteracRecipientLanguageInclude.apply {
            val isAccessibleMode = AccessibilityUtil.showAccessibleLayout(resources)
            recipientLanguageSelectedText.setVisibility(visible = !isAccessibleMode)
            recipientLanguageSelectedTextAccessible.setVisibility(visible = isAccessibleMode)
            guideline.setGuidelinePercent(if (isAccessibleMode) GUIDELINE_ACCESSIBLE_PERCENTAGE else GUIDELINE_DEFAULT_PERCENTAGE)
        }
    }

    /**
     * On focus loss the text is trimmed before validation, so surrounding spaces neither fail nor
     * pass the name check.
     */
    private fun handleName() = with(binding.updateRecipientInputName) {
        editText.apply {
            onEditorActionClearFocus()
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    this.setText(this.value().trim())
                    validateNameInput(this.value())
                }
            }
        }
    }

    private fun handleEmail() = with(binding) {
        updateRecipientSwitchEmail.setOnClickListener {
            activity?.clearFocus()
            recipientsViewModel.recipientEmailSwitchClicked()
        }

        updateRecipientInputEmail.editText.apply {
            onEditorActionClearFocus()
            // Gaining focus announces the maximum email length. Losing focus trims the text, asks
            // the view model whether the missing email/phone alert applies using both switches and
            // both current values, then shows or hides the alert and validates the field. The text
            // is ellipsized only while unfocused.
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    context?.let { context ->
                        val accessibilityText = this.resources.getString(MAX_EMAIL_CHARACTERS_TEXT)
                        accessibilityText.announceForAccessibilityfromLocale(context, view)
                    }
                } else {
                    this.setText(this.value().trim())
                    val modaleMissingEmailOrPhoneShowing =
                        recipientsViewModel.shouldShowModaleMissingEmailOrPhone(
                            updateRecipientSwitchEmail.isChecked,
                            this.value(),
                            updateRecipientSwitchPhone.isChecked,
                            updateRecipientInputPhone.editText.value()
                        )

                    manageErrorBloc(modaleMissingEmailOrPhoneShowing)
                    validateEmailInput(modaleMissingEmailOrPhoneShowing, this.value())
                }

                this.setEllipsizeText(isEllipsize = !hasFocus)
            }
        }
    }

    private fun handlePhone() = with(binding) {
        updateRecipientSwitchPhone.setOnClickListener {
            activity?.clearFocus()
            recipientsViewModel.recipientMobileSwitchClicked()
        }

        updateRecipientInputPhone.editText.apply {
            onEditorActionClearFocus()
            // The watcher formats the typed text as a phone number while the user edits.
            addTextChangedListener(
                DsdTextInputFieldOnChangeTextWatcher(
                    this@apply,
                    DsdTextInputFieldTypeEnum.PHONE
                )
            )
            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    context?.let { context ->
                        val accessibilityText = this.resources.getString(MAX_PHONE_CHARACTERS_TEXT)
                        accessibilityText.announceForAccessibilityfromLocale(context, view)
                    }
                } else {
                    this.setText(this.value().trim())
                    val modaleMissingEmailOrPhoneShowing =
                        recipientsViewModel.shouldShowModaleMissingEmailOrPhone(
                            updateRecipientSwitchEmail.isChecked,
                            updateRecipientInputEmail.editText.value(),
                            updateRecipientSwitchPhone.isChecked,
                            this.value()
                        )

                    manageErrorBloc(modaleMissingEmailOrPhoneShowing)
                    validatePhoneInput(modaleMissingEmailOrPhoneShowing, this.value())
                }
            }
        }
    }

    /**
     * The dialog preselects the stored language. A selection at index 1 stores Locale.CANADA, and
     * any other index stores Locale.CANADA_FRENCH; choosing position 0, for example, stores
     * CANADA_FRENCH. The recipientLanguageSelected observer then updates the label.
     */
    private fun handleLanguage() = with(binding.fragmentVirementInteracRecipientLanguageInclude) {
        languageLayout.setOnClickListener {
            activity?.clearFocus()
            context?.let { context ->
                val builder = DsdDialogBuilder(context)
                builder.setTitle(LANGUAGE_DIALOG_TITLE)
                builder.setSingleChoiceItems(
                    languages,
                    getLanguageIndex(recipientsViewModel.recipientLanguageSelected.value)
                ) { dialog, _ ->
                    val selectedIndex = (dialog as AlertDialog).listView.checkedItemPosition

                    val newLanguage = when (selectedIndex) {
                        1 -> Locale.CANADA
                        else -> Locale.CANADA_FRENCH
                    }
                    recipientsViewModel.setRecipientLanguageSelected(newLanguage)
                    dialog.dismiss()
                }
                builder.show()
            }
        }
    }

    private fun handleActions() = with(binding) {
        // The error alert is hidden before the host handles the delete.
        updateRecipientDeleteButton.setOnClickListener {
            activity?.clearFocus()
            updateRecipientErrorAlert.gone()
            listener?.onClickRecipientDeleteButton()
        }

        updateRecipientConfirmButton.setOnClickListener {
            activity?.clearFocus()
            // The warning alert is cleared on every attempt; the errorInSi observer can set its
            // text again.
            recipientsViewModel.setIsWarningAlertVisible(false)
            val name = updateRecipientInputName.value()
            val email = updateRecipientInputEmail.value()
            val phone = updateRecipientInputPhone.value()
            val isEmailChecked = updateRecipientSwitchEmail.isChecked
            val isPhoneChecked = updateRecipientSwitchPhone.isChecked

            // validateInputs always refreshes the visible errors; the separate view model check
            // decides whether the values are saved and the host is notified.
            validateInputs(name, email, phone)
            if (canGoToValidationFragment(name, email, phone)) {
                saveDataToViewModel(name, email, phone, isEmailChecked, isPhoneChecked)
                listener?.onClickRecipientConfirmUpdateButton()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Listener)?.let { listener = it }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    /**
     * Stores the current form values in the view model and returns false.
     */
    override fun onBackPressed(): Boolean = binding.run {
        saveDataToViewModel(
            updateRecipientInputName.value(),
            updateRecipientInputEmail.value(),
            updateRecipientInputPhone.value(),
            updateRecipientSwitchEmail.isChecked,
            updateRecipientSwitchPhone.isChecked
        )
        false
    }

    /**
     * The phone is converted to the Interac format before it is stored; the name and email are
     * stored as typed.
     */
    private fun saveDataToViewModel(
        name: String,
        email: String,
        phone: String,
        isEmailChecked: Boolean,
        isPhoneChecked: Boolean
    ) = recipientsViewModel.run {
        setRecipientName(name)
        setRecipientEmail(email)
        val correctInteracPhoneFormat = DsdTextInputFieldUtil.setPhoneToInteracFormat(phone)
        setRecipientMobileNumber(correctInteracPhoneFormat)
        setIsRecipientEmailChecked(isEmailChecked)
        setIsRecipientMobileNumberChecked(isPhoneChecked)
    }

    private fun setViewModelObserver() = with(recipientsViewModel) {
        recipientLanguageSelected.observe(viewLifecycleOwner) {
            setRecipientLanguageText(languages[getLanguageIndex(it)])
        }
        // Only the two listed backend codes fill the warning alert, built from the template with
        // the error's message and code; other errors leave it unchanged.
        errorInSi.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                val recipientAlreadyAdded =
                    SiRelationsErrorCode.fromErrorCode(error.code) == SiRelationsErrorCode.DELETE_RECIPIENT_WITH_UNCOMPLETE_TRANSFER ||
                        SiRelationsErrorCode.fromErrorCode(error.code) == SiRelationsErrorCode.ADD_RECIPIENT_WITH_SAME_NAME

                if (recipientAlreadyAdded) {
                    binding.updateRecipientWarningAlert.text = getString(
                            R.string.virement_interac_error_from_backend_template,
                            error.message,
                            error.code
                        )
                }
            }
        }
    }

    /**
     * Unlike saveDataToViewModel, the phone is stored here without the Interac format conversion.
     */
    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        recipientsViewModel.setRecipientEmail(binding.updateRecipientInputEmail.value())
        recipientsViewModel.setRecipientMobileNumber(binding.updateRecipientInputPhone.value())
        recipientsViewModel.setRecipientName(binding.updateRecipientInputName.value())
        recipientsViewModel.setIsRecipientEmailChecked(binding.updateRecipientSwitchEmail.isChecked)
        recipientsViewModel.setIsRecipientMobileNumberChecked(binding.updateRecipientSwitchPhone.isChecked)
    }

    /**
     * A null or unlisted locale maps to index 0, the same index as CANADA_FRENCH.
     */
    private fun getLanguageIndex(locale: Locale?): Int = when (locale) {
        Locale.CANADA -> 1
        Locale.CANADA_FRENCH -> 0
        else -> 0
    }

    /**
     * The alert is set before the margin is adjusted because the margin depends on the alert's
     * visibility; the field checks then use the same alert decision.
     */
    private fun validateInputs(name: CharSequence, email: CharSequence, phone: CharSequence) = with(binding) {
        val emailIsChecked = updateRecipientSwitchEmail.isChecked
        val phoneIsChecked = updateRecipientSwitchPhone.isChecked

        val missingEmailOrPhoneErrorHandling = recipientsViewModel.shouldShowModaleMissingEmailOrPhone(
            emailIsChecked,
            email.toString(),
            phoneIsChecked,
            phone.toString()
        )

        manageErrorBloc(missingEmailOrPhoneErrorHandling)
        updateDescriptionTextMargin()
        validateNameInput(name)
        validateEmailInput(missingEmailOrPhoneErrorHandling, email)
        validatePhoneInput(missingEmailOrPhoneErrorHandling, phone)
    }

    /**
     * An empty phone counts as valid here, leaving an empty checked channel to the missing
     * email/phone check. With the switch on, "12" shows the error unless the alert is showing,
     * while an empty field shows none.
     */
    private fun validatePhoneInput(shouldShowErrorBlock: Boolean, phone: CharSequence) = with(binding) {
        val isSwitchChecked = updateRecipientSwitchPhone.isChecked
        val isEmpty = phone.isEmpty()
        val isValidPhone = DsdTextInputFieldUtil.isValidPhoneNumber(phone)
        adjustInputs(
            shouldShowErrorBlock,
            isSwitchChecked,
            isEmpty || isValidPhone,
            updateRecipientInputPhone,
            getString(PHONE_FIELD_ERROR_TEXT)
        )
    }

    /**
     * Same rule as the phone: an empty email passes, and an invalid one is flagged only when its
     * switch is on and the alert is hidden.
     */
    private fun validateEmailInput(shouldShowErrorBlock: Boolean, email: CharSequence) = with(binding) {
        val isSwitchChecked = updateRecipientSwitchEmail.isChecked
        val isEmpty = email.isEmpty()
        val isValidEmail = DsdTextInputFieldUtil.isValidEmail(email)
        adjustInputs(
            shouldShowErrorBlock,
            isSwitchChecked,
            isEmpty || isValidEmail,
            updateRecipientInputEmail,
            getString(EMAIL_FIELD_ERROR_TEXT)
        )
    }

    /**
     * The name has no switch and no alert, so its error follows validity alone.
     */
    private fun validateNameInput(name: CharSequence) = with(binding) {
        adjustInputs(
            isInputTextValid = DsdTextInputFieldUtil.isValidRecipientName(name),
            inputTextField = updateRecipientInputName,
            errorMessage = getString(NAME_FIELD_ERROR_TEXT)
        )
    }

    // Field errors stay hidden while the missing email/phone alert is shown or the field's switch is off.
    private fun adjustInputs(
        isModaleMissingEmailOrPhoneShowing: Boolean = false,
        isSwitchChecked: Boolean? = null,
        isInputTextValid: Boolean,
        inputTextField: DsdTextInputField,
        errorMessage: String
    ) {
        // A null isSwitchChecked, as passed for the name, counts as switched on, so only an
        // explicit false suppresses the error.
        if (isModaleMissingEmailOrPhoneShowing || isSwitchChecked == false) {
            inputTextField.errorMessage = null
        } else {
            if (isInputTextValid) {
                inputTextField.errorMessage = null
            } else if (!isInputTextValid) {
                inputTextField.errorMessage = errorMessage
            }
        }
    }

    /**
     * Defers the go/no-go decision to the view model, passing both switch states with the raw
     * field values.
     */
    private fun canGoToValidationFragment(name: String, email: String, phone: String): Boolean = binding.run {
        recipientsViewModel.isRecipientFormValid(
            updateRecipientSwitchEmail.isChecked,
            updateRecipientSwitchPhone.isChecked,
            name,
            email,
            phone
        )
    }

    private fun manageErrorBloc(shouldShow: Boolean) = binding.run {
        if (shouldShow) {
            updateRecipientErrorAlert.visible()
        } else {
            updateRecipientErrorAlert.gone()
        }
    }

    /**
     * The third margin argument is large spacing when the error alert is hidden and medium spacing
     * when it is visible.
     */
    private fun updateDescriptionTextMargin() = binding.run {
        updateRecipientDescription.setMargin(
            resources.getDimensionPixelSize(MEDIUM_SPACING),
            0,
            resources.getDimensionPixelSize(
                if (!updateRecipientErrorAlert.isVisible()) {
                    LARGE_SPACING
                } else {
                    MEDIUM_SPACING
                }
            ),
            0
        )
    }
}
