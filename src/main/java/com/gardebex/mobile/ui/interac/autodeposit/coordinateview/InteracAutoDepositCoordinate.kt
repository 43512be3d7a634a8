/*
 * Shows a card with an email field and a phone field, with one of them visible as setType chooses,
 * and checks the entry against the format rules in DsdTextInputFieldUtil. Each field is checked
 * when it loses focus, and validate() checks whichever field the email radio button selects. A
 * failed check sets an error message and an accessibility description on the field and sends an
 * analytics event. A passed check clears the message.
 */
package com.gardebex.mobile.ui.interac.autodeposit.coordinateview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.analytics.InteracAnalytic
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.databinding.InteracAutodepositCoordinateBinding
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldUtil
import com.gardebex.mobile.ui.util.extensions.setVisibility
import com.google.android.material.card.MaterialCardView

class InteracAutoDepositCoordinate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    MaterialCardView(context, attrs) {

    /**
     * Inflating with attachToParent true adds the layout as this card's child. It must be declared
     * before the init block, because Kotlin runs initializers in declaration order and init reads
     * it.
     */
    val binding: InteracAutodepositCoordinateBinding =
        InteracAutodepositCoordinateBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    init {
        with(binding) {
            phoneCoordinateTextfield.setFocusAndEditorListeners(ContactInformationType.MOBILE)
            emailCoordinateTextfield.setFocusAndEditorListeners(ContactInformationType.EMAIL)
            // This is set up front so the input has a spoken label before any check runs. The
            // valid email branch of validateInput restores this same text.
            emailCoordinateTextfield.editText.contentDescription =
                this@InteracAutoDepositCoordinate.context.getString(R.string.etransfer_autodeposit_register_form_email_alt)
        }
    }

    fun setType(coordinateType: ContactInformationType) {
        with(binding) {
            emailCoordinateTextfield.setVisibility(coordinateType == ContactInformationType.EMAIL)
            phoneCoordinateTextfield.setVisibility(coordinateType == ContactInformationType.MOBILE)
        }
    }

    // Validates the field when it loses focus; the "done" IME action clears the focus.
    private fun DsdTextInputField.setFocusAndEditorListeners(type: ContactInformationType) {
        this.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validateInput(this, type)
            }
        }
        this.editText.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) view.clearFocus()
            // Returning false leaves the action unconsumed, so the system's default handling for
            // the key still runs after the focus is cleared.
            false
        }
    }

    /**
     * Returns whether the trimmed text passes the rule for the given type, and as a side effect
     * sets or clears the field's error. Any type other than EMAIL or MOBILE is reported invalid
     * and shows no message.
     */
    private fun validateInput(
        textfield: DsdTextInputField,
        type: ContactInformationType
    ): Boolean {

        var isValid: Boolean

        when (type) {
            ContactInformationType.EMAIL -> {
                val email = textfield.editText.text?.trim().toString()

                isValid = DsdTextInputFieldUtil.isValidEmail(email)

                if (!isValid) {
                    textfield.errorMessage = textfield.context.getString(R.string.etransfer_autodeposit_register_form_cancel_email_error)
                    textfield.editText.contentDescription =
                        textfield.context.getString(R.string.etransfer_autodeposit_register_form_error_alt) + textfield.errorMessage
                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur utilisateur",
                        "trx - depot automatique - inscrire",
                        "adresse courriel invalide"
                    )
                } else {
                    textfield.errorMessage = ""
                    textfield.editText.contentDescription =
                        textfield.context.getString(R.string.etransfer_autodeposit_register_form_email_alt)
                }
            }
            ContactInformationType.MOBILE -> {
                val phone = textfield.editText.text?.trim().toString()

                isValid = DsdTextInputFieldUtil.isValidPhoneNumber(phone)

                if (!isValid) {
                    textfield.errorMessage = textfield.context.getString(R.string.etransfer_autodeposit_register_form_cancel_cellphone_error)
                    textfield.contentDescription =
                        textfield.context.getString(R.string.etransfer_autodeposit_register_form_error_alt) + textfield.errorMessage
                    InteracAnalytic.ManageAutoDeposit.autoDepositRegistrationInError(
                        "erreur utilisateur",
                        "trx - depot automatique - inscrire",
                        "telephone invalide"
                    )
                } else {
                    textfield.errorMessage = ""
                }
            }
            else -> isValid = false
        }

        return isValid
    }

    /**
     * Checks the untrimmed text, so a field holding only spaces counts as non-empty here, even
     * though validateInput would trim the spaces away. Any other type reports true.
     */
    fun coordinateIsNullOrEmpty(value: ContactInformationType): Boolean {
        return when (value) {
            ContactInformationType.EMAIL -> {
                binding.emailCoordinateTextfield.editText.text.isNullOrEmpty()
            }
            ContactInformationType.MOBILE -> {
                binding.phoneCoordinateTextfield.editText.text.isNullOrEmpty()
            }
            else -> true
        }
    }

    fun validate(): Boolean {
        // If the email radio button is unchecked, the phone field is checked instead. As on the
        // focus path, this also shows or clears the error.
        return if (binding.emailCoordinateRadiobutton.isChecked) {
            with(binding) {
                validateInput(emailCoordinateTextfield, ContactInformationType.EMAIL)
            }
        } else {
            with(binding) {
                validateInput(phoneCoordinateTextfield, ContactInformationType.MOBILE)
            }
        }
    }
}
