/*
 * Shows a form for adding an Interac recipient: a name, an email and a mobile number, each contact
 * with its own switch, plus a language picker. All of it is backed by the activity-scoped
 * InteracRecipientsViewModel, which the layout also reads through data binding. Each field is
 * validated when it loses focus, and the continue button runs all the checks again. It then asks
 * the view model whether the form is valid, copies the values into it and notifies the host
 * through Listener. A backend duplicate-name error is written into a warning alert, and the
 * selected locale is mirrored into display text.
 */
package com.gardebex.mobile.ui.interac.recipients.createrecipient

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracAddRecipientBinding
import com.gardebex.mobile.domain.interac.exceptions.SiRelationsErrorCode
import com.gardebex.mobile.ui.interac.base.InteracBaseFragment
import com.gardebex.mobile.ui.interac.recipients.InteracRecipientsViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldOnChangeTextWatcher
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldTypeEnum
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.announceForAccessibilityfromLocale
import com.gardebex.mobile.ui.util.extensions.clearFocus
import com.gardebex.mobile.ui.util.extensions.gone
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setEllipsizeText
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.gardebex.mobile.ui.util.extensions.value
import java.util.Locale

class InteracCreateRecipientFragment : InteracBaseFragment() {
    /**
     * Scoped to the activity rather than the fragment, so values set here stay in one view model
     * shared with other fragments of the same activity and survive this view being recreated.
     */
    private val recipientsViewModel by lazy {
        ViewModelProvider(requireActivity())[InteracRecipientsViewModel::class.java]
    }
    private var _binding: InteracAddRecipientBinding? = null
    /**
     * Non-null accessor for the binding, valid only from onCreateView onward; reading it while
     * _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Display labels for the language choices, indexed through getLanguageIndex both for the
     * observer's display text and for the dialog's preselected item; loaded lazily because
     * resources need an attached context.
     */
    private val languages by lazy {
        resources.getStringArray(R.array.language_labels)
    }
    /**
     * Set only when the host context implements Listener; otherwise it stays null, and a valid
     * submission is saved but nothing is notified.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onClickRecipientConfirmCreationButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu and title are handed to the base fragment before any view exists; the close
        // item is tinted later in onPrepareOptionsMenu.
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = InteracAddRecipientBinding.inflate(inflater, container, false)
        // Binding the view model lets the layout read its state directly, and using the view's
        // lifecycle owner stops bound live data from updating a destroyed view.
        binding.viewmodel = recipientsViewModel
        // Passes the flag from AccessibilityUtil into the layout so its bindings can switch
        // presentation on it.
        binding.isAccessible = AccessibilityUtil.showAccessibleLayout(resources)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setupActionBar { it.setDisplayHomeAsUpEnabled(false) }
        setViewModelObserver()
        setListeners()
        // Starts the email field ellipsized; handleEmail turns ellipsizing off while the field has
        // focus and back on when it loses focus.
        binding.addRecipientInputEmail.editText.setEllipsizeText(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen logs the viewing event again.
        InteracAnalytic.CreateRecipient.isViewingCreateRecipientForm()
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

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Tints the close item after super has prepared the menu, so the color is reapplied each
        // time the menu is prepared.
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    /**
     * Pushes the submitted form into the view model; only the phone is converted here, to the
     * Interac format, while trimming of the name is left to the caller.
     */
    private fun saveDataToViewModel(
        name: String,
        email: String,
        phone: String,
        emailChecked: Boolean,
        phoneChecked: Boolean
    ) {
        recipientsViewModel.setRecipientName(name)
        recipientsViewModel.setRecipientEmail(email)
        recipientsViewModel.setRecipientMobileNumber(DsdTextInputFieldUtil.setPhoneToInteracFormat(phone))
        recipientsViewModel.setIsRecipientEmailChecked(emailChecked)
        recipientsViewModel.setIsRecipientMobileNumberChecked(phoneChecked)
    }


    private fun setViewModelObserver() {
        // Maps each new locale to its label, so the language row text always matches the locale
        // held by the view model.
        recipientsViewModel.recipientLanguageSelected.observe(viewLifecycleOwner) {
            recipientsViewModel.setRecipientLanguageText(languages[getLanguageIndex(it)])
        }

        recipientsViewModel.errorInSi.observe(viewLifecycleOwner) {
            // Only the duplicate-name error code is handled; a null value or any other code leaves
            // the warning text unchanged.
            if (it != null && SiRelationsErrorCode.fromErrorCode(it.code) == SiRelationsErrorCode.ADD_RECIPIENT_WITH_SAME_NAME) {

                // The backend message and code fill the template; the continue button hides this
                // alert again at the next submit.
                binding.addRecipientWarningAlert.text =
                    getString(
                        R.string.virement_interac_error_from_backend_template,
                        it.message,
                        it.code
                    )
            }
        }
    }

    /**
     * Copies the current field text and switch states into the activity-scoped view model so they
     * outlive the view. The phone is converted to the Interac format and the name is trimmed.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        recipientsViewModel.setRecipientEmail(
            binding.addRecipientInputEmail.text.toString())
        recipientsViewModel.setRecipientMobileNumber(
            DsdTextInputFieldUtil.setPhoneToInteracFormat(binding.addRecipientInputPhone.text.toString()))
        recipientsViewModel.setRecipientName(
            binding.addRecipientInputName.text.toString().trim())
        recipientsViewModel.setIsRecipientEmailChecked(
            binding.addRecipientSwitchEmail.isChecked)
        recipientsViewModel.setIsRecipientMobileNumberChecked(
            binding.addRecipientSwitchPhone.isChecked)
    }

    /**
     * Called from onViewCreated, so every new view gets its own set of listeners.
     */
    private fun setListeners() {
        handleName()
        handleEmail()
        handlePhone()
        handleLanguage()
        handleActions()
    }

    private fun handleName() {
        val inputEditName = binding.addRecipientInputName.editText
        inputEditName.onEditorActionClearFocus()

        // The name is validated only on focus loss, after trimming, so no error appears while the
        // user is still typing.
        inputEditName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Writing the trimmed text back means the field shows exactly what is validated; "
                // abc " becomes "abc" before isValidRecipientName sees it.
                inputEditName.setText(inputEditName.value().trim())
                validateNameInput(inputEditName.value())
            }
        }
    }

    private fun handleEmail() {
        binding.addRecipientSwitchEmail.setOnClickListener {
            activity?.clearFocus()
            // The email switch state is not stored here; later checks read isChecked straight from
            // the switch.
            recipientsViewModel.recipientEmailSwitchClicked()
        }
        val inputEditEmail = binding.addRecipientInputEmail.editText
        inputEditEmail.onEditorActionClearFocus()
        inputEditEmail.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                inputEditEmail.setText(inputEditEmail.value().trim())
                // The missing-contact check takes both switches and both texts, so leaving either
                // field can show or hide the shared error block; while it shows, adjustInputs
                // clears this field's own error rather than duplicate it.
                val isModaleMissingEmailOrPhoneShowing =
                    recipientsViewModel.shouldShowModaleMissingEmailOrPhone(
                        binding.addRecipientSwitchEmail.isChecked,
                        binding.addRecipientInputEmail.text.toString(),
                        binding.addRecipientSwitchPhone.isChecked,
                        binding.addRecipientInputPhone.text.toString()
                    )
                manageErrorBloc(isModaleMissingEmailOrPhoneShowing)
                validateEmailInput(
                    isModaleMissingEmailOrPhoneShowing,
                    binding.addRecipientSwitchEmail.isChecked,
                    inputEditEmail.value()
                )
            } else {
                // On focus gain the maximum-length hint is announced to accessibility services
                // through announceForAccessibilityfromLocale, with the focused view as the source.
                inputEditEmail?.context?.let { context ->
                    inputEditEmail?.resources?.getString(
                        R.string.virement_interac_intermediate_create_profile_max_email_characters
                    )?.announceForAccessibilityfromLocale(context, v)
                }
            }
            // Full text while editing, ellipsized text otherwise.
            binding.addRecipientInputEmail.editText.setEllipsizeText(!hasFocus)
        }
    }

    private fun handlePhone() {
        binding.addRecipientSwitchPhone.setOnClickListener {
            activity?.clearFocus()
            recipientsViewModel.recipientMobileSwitchClicked()
        }
        val inputEditPhone = binding.addRecipientInputPhone.editText
        inputEditPhone.onEditorActionClearFocus()
        // The PHONE text watcher reacts to every change, including the trimmed text set back on
        // focus loss.
        inputEditPhone.addTextChangedListener(
            DsdTextInputFieldOnChangeTextWatcher(
                inputEditPhone,
                DsdTextInputFieldTypeEnum.PHONE
            )
        )
        // Same focus flow as the email field, but validated against the phone switch and phone
        // rules; phone has no ellipsizing toggle.
        inputEditPhone.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                inputEditPhone.setText(inputEditPhone.value().trim())
                val isModaleMissingEmailOrPhoneShowing =
                    recipientsViewModel.shouldShowModaleMissingEmailOrPhone(
                        binding.addRecipientSwitchEmail.isChecked,
                        binding.addRecipientInputEmail.text.toString(),
                        binding.addRecipientSwitchPhone.isChecked,
                        binding.addRecipientInputPhone.text.toString()
                    )
                manageErrorBloc(isModaleMissingEmailOrPhoneShowing)
                validatePhoneInput(
                    isModaleMissingEmailOrPhoneShowing,
                    binding.addRecipientSwitchPhone.isChecked,
                    inputEditPhone.value()
                )
            } else {
                inputEditPhone?.context?.let { context ->
                    inputEditPhone?.resources?.getString(
                        R.string.virement_interac_intermediate_create_profile_max_phone_characters
                    )?.announceForAccessibilityfromLocale(context, v)
                }
            }
        }
    }

    private fun handleLanguage() {
        binding.fragmentVirementInteracRecipientLanguageInclude.languageLayout.setOnClickListener {
            activity?.clearFocus()
            context?.let { context ->
                DsdDialogBuilder(context)
                    .apply {
                        setTitle(LANGUAGE_DIALOG_TITLE)
                        // Preselects the index of the current locale, so the dialog opens on the
                        // language already chosen.
                        setSingleChoiceItems(
                            languages,
                            getLanguageIndex(recipientsViewModel.recipientLanguageSelected.value)
                        ) { dialog, _ ->
                            val alertDialog = dialog as AlertDialog
                            // Reads the checked position from the list view rather than the index
                            // argument of the callback.
                            val selected = alertDialog.listView.checkedItemPosition

                            // Position 1 maps to Locale.CANADA and every other position to
                            // Locale.CANADA_FRENCH; picking the second label sets CANADA, and
                            // picking the first sets CANADA_FRENCH.
                            when (selected) {
                                1 -> recipientsViewModel.setRecipientLanguageSelected(Locale.CANADA)
                                else -> recipientsViewModel.setRecipientLanguageSelected(Locale.CANADA_FRENCH)
                            }

                            // The new locale reaches the language row through the observer in
                            // setViewModelObserver, not through this dialog.
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
        }
    }

    /*
    * Handle buttons actions i.e. clicks
    * */
    private fun handleActions() {
        // Submission reads the raw texts, validates them to paint field errors, then gates the
        // callback on the view model's own check; the two are computed separately, so a painted
        // error does not by itself block the callback.
        binding.addRecipientContinueButton.setOnClickListener {
            activity?.clearFocus()
            // Any earlier duplicate-name warning is hidden at each attempt.
            binding.addRecipientWarningAlert.gone()
            val name = binding.addRecipientInputName.editText.text.toString()
            val email= binding.addRecipientInputEmail.editText.text.toString()
            val phone =binding.addRecipientInputPhone.editText.text.toString()
            val isEmailSwitchChecked =
                binding.addRecipientSwitchEmail.isChecked
            val isMobileSwitchChecked =
                binding.addRecipientSwitchPhone.isChecked


            validateInputs(name, email, phone)

            if (canGoToDetailsFragment(name, email, phone)) {
                // Only the name is trimmed here; email and phone pass as typed, and the phone is
                // reformatted inside saveDataToViewModel.
                saveDataToViewModel(
                    name.trim(),
                    email,
                    phone,
                    isEmailSwitchChecked,
                    isMobileSwitchChecked
                )
                // With no listener attached, the data is saved but nothing moves on from this
                // screen.
                listener?.onClickRecipientConfirmCreationButton()
            }

        }
    }

    /**
     * Runs the same checks as the focus handlers, for all three fields at once against the current
     * switch states.
     */
    private fun validateInputs(
        name: CharSequence,
        email: CharSequence,
        phone: CharSequence,
    ) {
        val isEmailChecked = binding.addRecipientSwitchEmail.isChecked
        val isPhoneChecked =  binding.addRecipientSwitchPhone.isChecked
       val isModaleMissingEmailOrPhoneShowing =
            recipientsViewModel.shouldShowModaleMissingEmailOrPhone(
                isEmailChecked,
                email.toString(),
                isPhoneChecked,
                phone.toString()
            )
        manageErrorBloc(isModaleMissingEmailOrPhoneShowing)

        validateNameInput(name)
        validateEmailInput(isModaleMissingEmailOrPhoneShowing, isEmailChecked, email)
        validatePhoneInput(isModaleMissingEmailOrPhoneShowing, isPhoneChecked ,phone)
    }

    /*
    * Handle phone input errors and messages
    * */

    private fun validatePhoneInput(
        isModaleMissingEmailOrPhoneShowing: Boolean,
        isMobileSwitchChecked: Boolean,
        phoneNumber: CharSequence
    ) {
        // An empty number counts as valid, so a blank field never shows the phone error; whether a
        // blank contact is acceptable is left to the missing-contact check.
        val isValidNumber = phoneNumber.isEmpty() || DsdTextInputFieldUtil.isValidPhoneNumber(phoneNumber)
        adjustInputs(
            isModaleMissingEmailOrPhoneShowing,
            isMobileSwitchChecked,
            isValidNumber,
            binding.addRecipientInputPhone,
            resources.getString(PHONE_FIELD_ERROR_TEXT)
        )
    }

    /*
    * Handle Email input errors and messages
    * */
    private fun validateEmailInput(
        isModaleMissingEmailOrPhoneShowing: Boolean,
        isEmailSwitchChecked: Boolean,
        email: CharSequence,
    ) {
        // An empty email counts as valid for the same reason as the phone: blankness is judged by
        // the missing-contact check, not by this field error.
        val isEmailValid = email.isEmpty() || DsdTextInputFieldUtil.isValidEmail(email)
        adjustInputs(
            isModaleMissingEmailOrPhoneShowing,
            isEmailSwitchChecked,
            isEmailValid,
            binding.addRecipientInputEmail,
            resources.getString(EMAIL_FIELD_ERROR_TEXT)
        )
    }

    /*
    * Handle name input errors and messages
    * */
    private fun validateNameInput(name: CharSequence) {
        val isNameValid = DsdTextInputFieldUtil.isValidRecipientName(name)

        // The name has no switch, so isSwitchChecked stays null and only validity decides its
        // error.
        adjustInputs(
            isInputTextValid = isNameValid,
            inputTextField = binding.addRecipientInputName,
            errorMessage = resources.getString(NAME_FIELD_ERROR_TEXT)
        )
    }

    private fun adjustInputs(
        isModaleMissingEmailOrPhoneShowing: Boolean = false,
        isSwitchChecked: Boolean? = null,
        isInputTextValid: Boolean,
        inputTextField: DsdTextInputField,
        errorMessage: String,
    ) {
        // Cases are checked in order. A showing error block or an explicitly unchecked switch
        // clears the error even for invalid text; for example, an invalid email with the email
        // switch off shows no error. A null switch skips that case, and otherwise the error
        // follows validity.
        when {
            isModaleMissingEmailOrPhoneShowing || isSwitchChecked == false ->
                inputTextField.errorMessage = null

            isInputTextValid -> inputTextField.errorMessage = null

            !isInputTextValid -> inputTextField.errorMessage = errorMessage
        }
    }

    private fun canGoToDetailsFragment(
        name: String,
        email: String,
        phone: String
    ): Boolean {
        // Readiness is decided by the view model from both switch states and the three texts; the
        // fragment's own validation only paints errors.
        return recipientsViewModel.isRecipientFormValid(
            binding.addRecipientSwitchEmail.isChecked,
            binding.addRecipientSwitchPhone.isChecked,
            name,
            email,
            phone
        )
    }

    /*
    * Manage if error bloc is visible
    * */
    private fun manageErrorBloc(shoulShow: Boolean) {
        // Toggles the shared missing email or phone block from the result of
        // shouldShowModaleMissingEmailOrPhone.
        binding.addRecipientErrorAlert.setVisibility(shoulShow)
    }

    companion object {
        /**
         * Simple class name, exposed so callers can identify this fragment.
         */
        val TAG: String = InteracCreateRecipientFragment::class.java.simpleName

        /**
         * Id of the close item in MENU; it is the item tinted in onPrepareOptionsMenu.
         */
        @IdRes
        private val MENU_ID = R.id.menu_close_virement_interac

        @MenuRes
        private val MENU = R.menu.menu_close_virement_interac

        @StringRes
        private val TITLE = R.string.virement_interac_recipients_add_recipient_title

        @StringRes
        private val NAME_FIELD_ERROR_TEXT = R.string.virement_interac_recipients_add_name_error

        @StringRes
        private val PHONE_FIELD_ERROR_TEXT = R.string.virement_interac_recipients_add_phone_error

        @StringRes
        private val EMAIL_FIELD_ERROR_TEXT = R.string.virement_interac_recipients_add_email_error

        /**
         * Title of the single-choice language dialog opened from the language row.
         */
        @StringRes
        private val LANGUAGE_DIALOG_TITLE = R.string.virement_interac_create_profile_choose_option

        @StringRes
        private val MAX_EMAIL_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_email_characters

        @StringRes
        private val MAX_PHONE_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_phone_characters
    }
}
