/*
 * Shows a form for editing an Interac profile's email, mobile number, mobile switch and language,
 * backed by an InteracParametersViewModel shared with the host activity. Field values are written
 * into the view model on back press, on state save, and on a save click that passes validation,
 * after which the host activity is notified through Listener. Email and phone are trimmed and
 * validated when they lose focus and again on save. The chosen language is kept in the view model
 * as a Locale and turned into a label by an observer. The binding is usable only between
 * onCreateView and onDestroy.
 */
package com.gardebex.mobile.ui.interac.settings.updateprofile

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
import com.gardebex.mobile.databinding.InteracUpdateProfileBinding
import com.gardebex.mobile.fondations.util.navigation.OnBackPressedListener
import com.gardebex.mobile.ui.SMDBaseFragment
import com.gardebex.mobile.ui.interac.settings.InteracParametersViewModel
import com.gardebex.mobile.ui.util.application.AccessibilityUtil
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldOnChangeTextWatcher
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldTypeEnum
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.clearFocus
import com.gardebex.mobile.ui.util.extensions.announceForAccessibilityfromLocale
import com.gardebex.mobile.ui.util.extensions.onEditorActionClearFocus
import com.gardebex.mobile.ui.util.extensions.setEllipsizeText
import com.gardebex.mobile.ui.util.extensions.setMenuIconColor
import com.gardebex.mobile.ui.util.extensions.setupActionBar
import com.gardebex.mobile.ui.util.extensions.value
import java.util.Locale

class InteracUpdateProfileFragment : SMDBaseFragment(), OnBackPressedListener {

    /**
     * Set only when the attached context implements Listener; otherwise a valid save still updates
     * the view model but notifies nobody.
     */
    private var listener: Listener? = null
    private var _binding: InteracUpdateProfileBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * values outlive this fragment.
     */
    private val viewModel: InteracParametersViewModel by lazy {
        ViewModelProvider(requireActivity()).get(InteracParametersViewModel::class.java)
    }
    /**
     * Label order matters: getLanguageIndex maps Locale.CANADA to index 1 and every other locale
     * to 0, and the dialog maps position 1 back to CANADA.
     */
    private val languages: Array<String> by lazy {
        resources.getStringArray(R.array.language_labels)
    }

    companion object {
        val TAG = InteracUpdateProfileFragment::class.java.simpleName

        private const val TITLE = R.string.virement_interac_update_profile_title
        private const val MENU = R.menu.menu_close_virement_interac
        private const val MENU_ID = R.id.menu_close_virement_interac
        private const val MAX_EMAIL_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_email_characters
        private const val MAX_PHONE_CHARACTERS_TEXT = R.string.virement_interac_intermediate_create_profile_max_phone_characters
        private const val EMAIL_FIELD_ERROR_TEXT = R.string.virement_interac_create_profile_email_error
        private const val PHONE_FIELD_ERROR_TEXT = R.string.virement_interac_create_profile_phone_error
        private const val LANGUAGE_DIALOG_TITLE = R.string.virement_interac_create_profile_choose_option
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOptionsMenu(MENU)
        setTitle(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = InteracUpdateProfileBinding.inflate(
            inflater,
            container,
            false
        )
        binding.viewmodel = viewModel
        binding.isAccessible = AccessibilityUtil.showAccessibleLayout(resources)
        // Lets LiveData used in layout expressions refresh the views while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { fragmentActivity ->
            fragmentActivity.setupActionBar {
                it.setDisplayHomeAsUpEnabled(false)
            }
        }
        setViewModelObserver()
        setListeners()
        // The email field starts ellipsized; its focus listener turns this off while editing and
        // back on when focus leaves.
        binding.updateProfileInputEmail.editText.setEllipsizeText(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of binding throws.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the analytics event fires again each time the fragment becomes
        // visible.
        InteracAnalytic.UpdateProfile.isViewingUpdateProfileForm()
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
        menu.setMenuIconColor(context, MENU_ID, R.color.dsd_confirmation_3)
    }

    /**
     * Copies the current fields into the shared view model, then returns false so the back press
     * is not consumed and normal back handling still runs.
     */
    override fun onBackPressed(): Boolean {
        saveDataToViewModel(
            binding.updateProfileInputEmail.editText.text.toString(),
            binding.updateProfileInputPhone.editText.text.toString(),
            binding.updateProfileSwitchPhone.isChecked
        )

        return false
    }

    private fun saveDataToViewModel(email: String, phone: String, switchStatus: Boolean) {
        viewModel.setEmailText(email)
        // The view model receives the phone in Interac format, not as typed.
        viewModel.setMobileNumberText(DsdTextInputFieldUtil.setPhoneToInteracFormat(phone))
        // The switch is stored as on only when a phone was typed: switch on with an empty phone
        // stores false.
        viewModel.setIsMobileSwitchChecked(phone.isNotEmpty() && switchStatus)
    }

    private fun setViewModelObserver() {
        viewModel.languageSelected.observe(viewLifecycleOwner) {
            // Locale.CANADA shows languages[1]; any other locale shows languages[0].
            viewModel.setLanguageText(languages[getLanguageIndex(it)])
        }
    }

    /**
     * Unlike saveDataToViewModel, this reads each field's own text rather than its editText and
     * stores the phone as typed, without setPhoneToInteracFormat.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.setEmailText(binding.updateProfileInputEmail.text.toString())
        val switch = binding.updateProfileInputPhone.text.toString()
        viewModel.setMobileNumberText(switch)
        viewModel.setIsMobileSwitchChecked(binding.updateProfileSwitchPhone.isChecked && switch.isNotEmpty())
    }

    private fun setListeners() {
        binding.updateProfileInputEmail.editText.let { editText ->
            editText.onEditorActionClearFocus()
            // On gaining focus the maximum-length hint is announced for accessibility; on losing
            // focus the text is trimmed, written back and validated.
            editText.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    editText.context?.let {
                        editText.resources.getString(MAX_EMAIL_CHARACTERS_TEXT)
                            .announceForAccessibilityfromLocale(it, view)
                    }
                } else {
                    editText.setText(editText.value().trim())
                    validateEmailInput(editText.text.toString())
                }
                editText.setEllipsizeText(!hasFocus)
            }
        }

        binding.updateProfileSwitchPhone.setOnClickListener {
            activity?.clearFocus()
            // The view model handles the toggle; elsewhere the fragment reads the switch state
            // from the view's isChecked.
            viewModel.mobileSwitchClicked()
        }

        binding.updateProfileInputPhone.editText.let { editText ->
            editText
                .apply {
                    onEditorActionClearFocus()
                    addTextChangedListener(
                        DsdTextInputFieldOnChangeTextWatcher(
                            this,
                            DsdTextInputFieldTypeEnum.PHONE
                        )
                    )
                    setOnFocusChangeListener { view, hasFocus ->
                        if (hasFocus) {
                            editText.context?.let {
                                editText.resources.getString(MAX_PHONE_CHARACTERS_TEXT)
                                    .announceForAccessibilityfromLocale(it, view)
                            }
                        } else {
                            setText(value().trim())
                            // Uses the switch state at the moment focus leaves; with the switch
                            // off, adjustInputs leaves any existing error untouched.
                            validatePhoneInput(
                                binding.updateProfileSwitchPhone.isChecked,
                                editText.text.toString()
                            )
                        }
                    }
                }
        }

        binding.fragmentVirementInteracLanguageSectionInclude.languageLayout.setOnClickListener {
            activity?.clearFocus()

            context?.let {
                val alertDialog = DsdDialogBuilder(it).apply {
                    setTitle(LANGUAGE_DIALOG_TITLE)
                    // Preselects the current language; the cast throws if languageSelected has no
                    // value yet.
                    setSingleChoiceItems(
                        languages,
                        getLanguageIndex(viewModel.languageSelected.value as Locale)
                    ) { dialogInterface, _ ->
                        (dialogInterface as? AlertDialog)?.let { alert ->
                            val langChosen = alert.listView.checkedItemPosition
                            // Position 1 gives CANADA and any other position gives CANADA_FRENCH,
                            // the inverse of getLanguageIndex; the observer then updates the
                            // label.
                            viewModel.setLanguageSelected(
                                if (langChosen == 1) Locale.CANADA else Locale.CANADA_FRENCH
                            )
                            alert.dismiss()
                        }
                    }
                }
                alertDialog.show()
            }
        }

        binding.updateProfileSaveButton.setOnClickListener {
            activity?.clearFocus()
            val email = binding.updateProfileInputEmail.editText.text.toString()
            val phone = binding.updateProfileInputPhone.editText.text.toString()
            val switch = binding.updateProfileSwitchPhone.isChecked

            // Only sets or clears error messages; whether to proceed is decided separately by
            // canGoToValidationFragment.
            validateInputs(email, phone, switch)

            if (canGoToValidationFragment(email, phone, switch)) {
                // Data is stored before the listener is called, so the host sees the saved values
                // when it reacts.
                saveDataToViewModel(email, phone, switch)
                listener?.onClickSaveButton()
            }
        }
    }

    private fun getLanguageIndex(locale: Locale) =
        if (locale == Locale.CANADA) 1 else 0

    private fun validateInputs(
        emailAddress: CharSequence,
        phoneNumber: CharSequence,
        isSwitchChecked: Boolean
    ) {
        validateEmailInput(emailAddress)
        validatePhoneInput(isSwitchChecked, phoneNumber)
    }

    private fun validatePhoneInput(isSwitchChecked: Boolean, phoneNumber: CharSequence) {
        // An empty phone counts as valid here, so no error is shown for a blank field.
        val isPhoneNumberValid = DsdTextInputFieldUtil.isValidPhoneNumber(phoneNumber) || phoneNumber.isEmpty()
        val errorMessage = resources.getString(PHONE_FIELD_ERROR_TEXT)

        binding.updateProfileInputPhone.adjustInputs(
            isInputTextValid = isPhoneNumberValid,
            isSwitchChecked = isSwitchChecked,
            errorMessage = errorMessage
        )
    }

    private fun validateEmailInput(emailAddress: CharSequence) {
        val isEmailValid = DsdTextInputFieldUtil.isValidEmail(emailAddress)
        val errorMessage = resources.getString(EMAIL_FIELD_ERROR_TEXT)

        binding.updateProfileInputEmail.adjustInputs(
            isInputTextValid = isEmailValid,
            errorMessage = errorMessage
        )
    }

    private fun DsdTextInputField.adjustInputs(
        isSwitchChecked: Boolean? = null,
        isInputTextValid: Boolean,
        errorMessage: String
    ) {
        // Null, which the email field passes, and true both update the error; false keeps whatever
        // error was already shown.
        if (isSwitchChecked != false)
            this.errorMessage = if (isInputTextValid) null else errorMessage
    }

    /**
     * Switch off: a valid email is enough. Switch on: the email must be valid and the phone empty
     * or valid. For example, a valid email with switch on and phone "" returns true, while an
     * invalid email always returns false.
     */
    private fun canGoToValidationFragment(emailAddress: String, phoneNumber: String, switchStatus: Boolean): Boolean {
        val isEmailAddressValid = DsdTextInputFieldUtil.isValidEmail(emailAddress)
        // Includes switchStatus, so this is true only when the switch is on; the switch-off case
        // is covered by the first clause of the return.
        val isPhoneNumberValid = switchStatus && (phoneNumber.isEmpty() || DsdTextInputFieldUtil.isValidPhoneNumber(phoneNumber))
        return (isEmailAddressValid && !switchStatus) ||
            (isEmailAddressValid && isPhoneNumberValid)
    }

    /**
     * Implemented by the host activity; called only after a save that passed
     * canGoToValidationFragment and after the data was stored.
     */
    interface Listener {
        fun onClickSaveButton()
    }
}
