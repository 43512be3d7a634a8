/*
 * Displays the Interac create-profile form, with an email field, an optional mobile number behind
 * a switch and a language picker, and keeps its data in a view model scoped to the activity.
 * Fields are trimmed and checked when they lose focus, and again on the continue button. Valid
 * data is then written to the view model and the host's Listener is told. A back press stores the
 * current field values without checking them. A language picked in the dialog goes to
 * setLanguageSelected, and the observer turns it into the label shown through setLanguageText.
 */
package com.gardebex.mobile.ui.interac.profile.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.gardebex.dsd.dialog.DsdDialogBuilder
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.databinding.InteracCreateProfileBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldOnChangeTextWatcher
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldTypeEnum
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.announceForAccessibilityfromLocale
import com.gardebex.mobile.ui.util.extensions.clearFocus
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setEllipsizeText
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.value
import java.util.Locale

class InteracCreateProfileFormFragment : SMDBaseFragment(), OnBackPressedListener {

    private var _binding: InteracCreateProfileBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy, so
     * every listener and validator below depends on the view existing.
     */
    private val binding get() = _binding!!
    // View model shared with the hosting activity
    private val createProfileViewModel: InteracCreateProfileViewModel by lazy {
        // Built lazily on first use, which is onCreateView. Because it is scoped to
        // requireActivity(), entered values outlive this fragment's view and instance.
        ViewModelProvider(requireActivity()).get(InteracCreateProfileViewModel::class.java)
    }
    /**
     * The order of this array is part of the logic: index 0 is treated as Locale.CANADA_FRENCH and
     * index 1 as Locale.CANADA, both by getLanguageIndex and by the dialog's click handler.
     */
    private val languages: Array<String> by lazy { resources.getStringArray(R.array.language_labels) }

    /**
     * Stays null when the host context does not implement Listener; the continue button still
     * saves data but then notifies nobody.
     */
    private var listener: Listener? = null

    companion object {

        // Global constant values
        val TAG: String = InteracCreateProfileFormFragment::class.java.simpleName

        // Toolbar constant values
        @StringRes
        private val TITLE = R.string.virement_interac_create_profile_title
        private val MENU = R.menu.menu_close_virement_interac
        /**
         * Must be an item inside MENU, since onPrepareOptionsMenu tints the icon by this id.
         */
        private val MENU_ID = R.id.menu_close_virement_interac

        // Options dialog constant values
        @StringRes
        private val LANGUAGE_DIALOG_TITLE = R.string.virement_interac_create_profile_choose_option

        // Input field constant values
        @StringRes
        private val EMAIL_FIELD_ERROR_TEXT = R.string.virement_interac_create_profile_email_error

        @StringRes
        private val PHONE_FIELD_ERROR_TEXT = R.string.virement_interac_create_profile_phone_error

        @StringRes
        private val MAX_PHONE_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_phone_characters

        @StringRes
        private val MAX_EMAIL_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_email_characters
    }

    // region Lifecycle methods
    // Method called only once when fragment is created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Toolbar
        this.setOptionsMenu(MENU)
        this.setTitle(TITLE)
    }

    // Method called everytime the fragment recreate its view
    // (Can be many times depending on the fragment state)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set fragment view using ViewBinding
        _binding = InteracCreateProfileBinding.inflate(inflater, container, false).apply {
            // The layout reads the view model through data binding; lifecycleOwner lets LiveData
            // used in binding expressions update with the view's lifecycle.
            viewmodel = createProfileViewModel
            // Evaluated once for each created view, so the accessible layout choice follows the
            // current resources whenever the view is rebuilt.
            isAccessible = AccessibilityUtil.showAccessibleLayout(resources)
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup the support action bar
        activity?.setupActionBar { actionbar ->
            // Hide back button
            actionbar.setDisplayHomeAsUpEnabled(false)
        }

        // Set fragment view components (Observer, Listener)
        setViewModelObserver()
        // Both calls read binding, so they must run after onCreateView has set _binding.
        setListeners()

        // Setup email field contents visibility
        binding.createProfileInputEmail.editText.setEllipsizeText(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup Binding class
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Analytic | Page path tracking
        InteracAnalytic.CreateProfile.isViewingCreateProfileForm()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is ignored rather than rejected.
        if (context is InteracCreateProfileFormFragment.Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        // Detach listener
        listener = null
        super.onDetach()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Set Toolbar icon color
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }
    // endregion

    // Interface used to propagate new service event
    interface Listener {
        // Method called when user click on the validation button
        fun onClickValidateButton()
    }

    // region OnBackPressedListener implementation
    override fun onBackPressed(): Boolean {
        // No validation happens here, so invalid or partial values are kept and shown again when
        // the form returns.
        saveDataToViewModel(
            email = binding.createProfileInputEmail.editText.text.toString(),
            phone = binding.createProfileInputPhone.editText.text.toString(),
            isPhoneChecked = binding.createProfileSwitchPhone.isChecked
        )
        return false
    }
    // endregion

    private fun saveDataToViewModel(email: String, phone: String, isPhoneChecked: Boolean) {
        createProfileViewModel.setEmail(email)
        // The phone is stored in Interac format here, whereas onSaveInstanceState stores the raw
        // field text.
        createProfileViewModel.setMobileNumber(DsdTextInputFieldUtil.setPhoneToInteracFormat(phone))
        // The switch is only saved as on when a number was entered, e.g. switch on with an empty
        // phone field saves false.
        createProfileViewModel.setIsMobileSwitchChecked(phone.isNotEmpty() && isPhoneChecked)
    }

    private fun setViewModelObserver() {
        createProfileViewModel.languageSelected.observe(viewLifecycleOwner) {
            // Runs on every language change and again when a new view starts observing. A null or
            // non-CANADA locale maps to index 0, so the first label is shown.
            createProfileViewModel.setLanguageText(this.languages[this.getLanguageIndex(it)])
        }
    }

    // region State persistance
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The values go to the view model, not to outState, so restoring them relies on the
        // activity-scoped view model still existing.
        createProfileViewModel.setEmail(binding.createProfileInputEmail.text.toString())
        createProfileViewModel.setMobileNumber(binding.createProfileInputPhone.text.toString())
    }
    // endregion

    private fun setListeners() {
        // region Email inputfield listeners
        val emailEditText = binding.createProfileInputEmail.editText
        emailEditText.onEditorActionClearFocus()
        // Gaining focus announces the maximum length for accessibility; losing focus trims and
        // validates.
        emailEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                emailEditText.context?.let {
                    emailEditText.resources.getString(MAX_EMAIL_CHARACTERS_TEXT).announceForAccessibilityfromLocale(it, view)
                }
            } else {
                emailEditText.setText(emailEditText.value().trim().toString())
                validateEmailInput(emailEditText.text.toString())
            }
            // Full text is visible while editing and ellipsized once focus leaves.
            binding.createProfileInputEmail.editText.setEllipsizeText(!hasFocus)
        }
        // endregion

        // region Phone switch listener
        binding.createProfileSwitchPhone.setOnClickListener {
            activity?.clearFocus()
            createProfileViewModel.mobileSwitchClicked()
        }
        // endregion

        // region Mobile phone inputfield listener
        val phoneEditText = binding.createProfileInputPhone.editText
        phoneEditText.onEditorActionClearFocus()
        phoneEditText.addTextChangedListener(
            DsdTextInputFieldOnChangeTextWatcher(
                phoneEditText,
                DsdTextInputFieldTypeEnum.PHONE
            )
        )
        phoneEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                phoneEditText.context?.let {
                    phoneEditText.resources.getString(MAX_PHONE_CHARACTERS_TEXT).announceForAccessibilityfromLocale(it, view)
                }
            } else {
                phoneEditText.setText(phoneEditText.value().trim().toString())
                // The switch state goes along so that adjustInputs leaves the error untouched
                // while the switch is off.
                validatePhoneInput(binding.createProfileSwitchPhone.isChecked, binding.createProfileInputPhone.text.toString())
            }
        }
        // endregion

        // region Language picker listener
        binding.fragmentVirementInteracLanguageSectionInclude.languageLayout.setOnClickListener {
            activity?.clearFocus()
            this.context?.let { context ->
                val alertDialog = DsdDialogBuilder(context)
                alertDialog.setTitle(LANGUAGE_DIALOG_TITLE)

                // The preselected row comes from the current language; a null value selects row 0.
                alertDialog.setSingleChoiceItems(
                    languages,
                    getLanguageIndex(createProfileViewModel.languageSelected.value)
                ) { dialog, _ ->
                    run {
                        // The choice is read from the list view's checked position instead of the
                        // callback's index argument. Position 1 gives Locale.CANADA, and any other
                        // position gives Locale.CANADA_FRENCH.
                        val checkedItemPosition: Int = (dialog as AlertDialog).listView.checkedItemPosition
                        val locale = when (checkedItemPosition) {
                            1 -> Locale.CANADA
                            else -> Locale.CANADA_FRENCH
                        }
                        // Updating the selection triggers the observer in setViewModelObserver,
                        // which refreshes the displayed label.
                        createProfileViewModel.setLanguageSelected(locale)
                        dialog.dismiss()
                    }
                }
                alertDialog.show()
            }
        }
        // endregion

        // region Continue button listener
        binding.createProfileContinueButton.setOnClickListener {
            activity?.clearFocus()
            val email = binding.createProfileInputEmail.editText.text.toString()
            val phone = binding.createProfileInputPhone.editText.text.toString()
            val isPhoneChecked = binding.createProfileSwitchPhone.isChecked

            // Errors are shown on both fields first; whether to continue is decided separately by
            // canGoToValidationFragment.
            validateInputs(email, phone, isPhoneChecked)

            // Example: valid email, switch on, empty phone passes, and saveDataToViewModel then
            // records the switch as off.
            if (canGoToValidationFragment(email, phone, isPhoneChecked)) {
                saveDataToViewModel(
                    email = email,
                    phone = phone,
                    isPhoneChecked = isPhoneChecked
                )

                listener?.onClickValidateButton()
            }
        }
        // endregion
    }

    /**
     * Only Locale.CANADA gives 1; Locale.CANADA_FRENCH, any other locale and null all give 0.
     */
    private fun getLanguageIndex(locale: Locale?) = if (locale == Locale.CANADA) 1 else 0
    private fun validateInputs(email: CharSequence, phone: CharSequence, isPhoneChecked: Boolean) {
        validateEmailInput(email)
        validatePhoneInput(isPhoneChecked, phone)
    }

    private fun validatePhoneInput(isPhoneChecked: Boolean, phone: CharSequence) {
        adjustInputs(
            isSwitchChecked = isPhoneChecked,
            isInputTextValid = DsdTextInputFieldUtil.isValidPhoneNumber(phone) || phone.isEmpty(),
            inputTextField = binding.createProfileInputPhone,
            errorMessage = getString(PHONE_FIELD_ERROR_TEXT)
        )
    }

    private fun validateEmailInput(email: CharSequence) {
        adjustInputs(
            isSwitchChecked = null,
            isInputTextValid = DsdTextInputFieldUtil.isValidEmail(email),
            inputTextField = binding.createProfileInputEmail,
            errorMessage = getString(EMAIL_FIELD_ERROR_TEXT)
        )
    }

    /**
     * isSwitchChecked has three states. Null (email) always updates the error, true updates it
     * like null, and false leaves whatever error is already shown as it is.
     */
    private fun adjustInputs(isSwitchChecked: Boolean?, isInputTextValid: Boolean, inputTextField: DsdTextInputField, errorMessage: String) {
        when {
            isInputTextValid && isSwitchChecked != false -> {
                inputTextField.errorMessage = null
            }
            !isInputTextValid && isSwitchChecked != false -> {
                // Shows the given message under the field; the valid branch above clears it by
                // setting null.
                inputTextField.errorMessage = errorMessage
            }
            else -> {
                // Set no error visual
            }
        }
    }

    /** Can go to next page only if the email is valid and, when the phone switch is on,
     * the phone is either empty or valid.
     * */
    private fun canGoToValidationFragment(email: String, phone: String, isPhoneChecked: Boolean) =
        DsdTextInputFieldUtil.isValidEmail(email).let { isValidEmail ->
            if (isPhoneChecked) {
                isValidEmail && (phone.isEmpty() || DsdTextInputFieldUtil.isValidPhoneNumber(phone))
            } else {
                isValidEmail
            }
        }
}
