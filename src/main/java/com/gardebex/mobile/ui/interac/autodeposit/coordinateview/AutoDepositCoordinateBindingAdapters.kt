/*
 * Data binding adapters for a DsdTextInputField and an InteracAutoDepositCoordinate view, giving
 * two-way binding of text values and of the selected contact type. Each text attribute has three
 * parts: a setter that writes only when the value differs, an inverse getter that reads the
 * current text, and an attrChanged adapter that adds a text watcher to tell data binding about
 * edits. The watchers for the plain field and the email field are stored in companion-level vars
 * shared by every bound view. The type adapter observes LiveData to keep the radio buttons, the
 * validation and the field visibility in step.
 */
package com.gardebex.mobile.ui.interac.autodeposit.coordinateview

import android.text.Editable
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.gardebex.dsd.textfield.DsdTextInputField
import com.gardebex.mobile.R
import com.gardebex.mobile.data.local.interac.autodeposit.ContactInformationType
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldOnChangeTextWatcher
import com.gardebex.mobile.ui.util.dsd.textinputfield.DsdTextInputFieldTypeEnum
import com.gardebex.mobile.ui.util.extensions.setVisibility

@Suppress("UNCHECKED_CAST")
class AutoDepositCoordinateBindingAdapters {
    companion object {

        /**
         * Holds the watcher most recently added by setListener, across all views, so it can be
         * detached before a new one is added.
         */
        private var dsdTextInputFieldListener: CoordinateTextWatcher? = null
        private var emailListener: CoordinateTextWatcher? = null

        @BindingAdapter("android:text")
        @JvmStatic
        fun DsdTextInputField.setCoordinateValue(newValue: CharSequence?) {
            // setText runs only when newValue is not equal to the current Editable by equals().
            // Setting text fires the watchers, which report back through the inverse binding.
            if (newValue != this.editText.text) {
                this.editText.setText(newValue)
            }
        }

        @InverseBindingAdapter(attribute = "android:text")
        @JvmStatic
        fun DsdTextInputField.getCoordinateValue(): Editable? {
            return this.editText.text
        }

        @BindingAdapter("android:textAttrChanged")
        @JvmStatic
        fun DsdTextInputField.setListener(
            listener: InverseBindingListener
        ){
            // Removes the stored watcher from this view's EditText before replacing it, so the
            // shared var tracks only the latest watcher.
            if (dsdTextInputFieldListener != null) {
                this.editText.removeTextChangedListener(dsdTextInputFieldListener)
            }
            dsdTextInputFieldListener = CoordinateTextWatcher(listener)
            this.editText.addTextChangedListener(dsdTextInputFieldListener)
        }

        @BindingAdapter(value = ["selectedCoordinateType"])
        @JvmStatic
        fun setSelectedCoordinateType(
            coordinateView: InteracAutoDepositCoordinate,
            coordinateTypeValue: MutableLiveData<ContactInformationType>
        ) {
            // Observes the LiveData only when the view has a lifecycle owner in its tree. If it
            // has none, this adapter does nothing.
            coordinateTypeValue.let { typeData ->
                coordinateView.findViewTreeLifecycleOwner()?.let {
                    typeData.observe(it, {
                        // Radio buttons are tagged with the type's toString(). The matching button
                        // is checked only if it is not checked already, to avoid an extra
                        // checked-change callback.
                        coordinateView
                            .findViewWithTag<RadioButton>(coordinateTypeValue.value.toString())?.let {
                                if (!it.isChecked)
                                    it.isChecked = true
                                it
                            }
                        // Validation is skipped when coordinateIsNullOrEmpty reports true for the
                        // current type.
                        coordinateTypeValue.value?.let { type ->
                            if (!coordinateView.coordinateIsNullOrEmpty(type))
                                coordinateView.validate()
                        }
                        // The checked-change listener is replaced each time the LiveData emits.
                        coordinateView.findViewById<RadioGroup>(R.id.coordinate_radio_button_group)
                            .setOnCheckedChangeListener { group, checkedId ->
                                val newSelectedRadioButton = group.findViewById<RadioButton>(checkedId)
                                // The button's tag must be a String that
                                // ContactInformationType.fromString accepts.
                                val newType =
                                    ContactInformationType.fromString(newSelectedRadioButton.tag as String)
                                // If the LiveData value is null, apply skips the block. For
                                // example, with EMAIL stored and the MOBILE button checked, the
                                // value becomes MOBILE, the email field is hidden and the phone
                                // field is shown. The new emission then finds MOBILE already
                                // checked.
                                typeData.value?.apply {
                                    if (this != newType) {
                                        typeData.value = newType
                                        coordinateView.binding.emailCoordinateTextfield
                                            .setVisibility(newType == ContactInformationType.EMAIL)
                                        coordinateView.binding
                                            .phoneCoordinateTextfield
                                            .setVisibility(newType == ContactInformationType.MOBILE)
                                    }
                                }

                            }
                    })
                }
            }
        }

        @BindingAdapter(value = ["emailCoordinateValue"])
        @JvmStatic
        fun InteracAutoDepositCoordinate.setEmailCoordinateValue(newValue: CharSequence?) {
            // Compares against the binding's stored email value rather than the field text.
            if (this.binding.getEmailCoordinateValue() != newValue) {
                this.binding.setEmailCoordinateValue(newValue)
            }
        }

        @InverseBindingAdapter(attribute = "emailCoordinateValue")
        @JvmStatic
        fun InteracAutoDepositCoordinate.getEmailCoordinateValue(): CharSequence? {
            return this.binding.emailCoordinateTextfield.text
        }

        @BindingAdapter(value = ["emailCoordinateValueAttrChanged"])
        @JvmStatic
        fun InteracAutoDepositCoordinate.setEmailCoordinateListener(listener: InverseBindingListener?) {
            // A null listener leaves any existing email watcher in place.
            listener?.let { safeListener ->
                if (emailListener != null) {
                    this.binding.emailCoordinateTextfield.editText.removeTextChangedListener(emailListener)
                }
                emailListener = CoordinateTextWatcher(safeListener)
                this.binding.emailCoordinateTextfield.editText.addTextChangedListener(emailListener)
            }
        }

        @BindingAdapter("phoneCoordinateValue")
        @JvmStatic
        fun InteracAutoDepositCoordinate.setPhoneCoordinateValue(newValue: CharSequence?) {
            if (this.binding.getPhoneCoordinateValue() != newValue) {
                this.binding.setPhoneCoordinateValue(newValue)
            }
        }

        @InverseBindingAdapter(attribute = "phoneCoordinateValue")
        @JvmStatic
        fun InteracAutoDepositCoordinate.getPhoneCoordinateValue(): Editable? {
            return this.binding.phoneCoordinateTextfield.editText.text
        }

        @BindingAdapter("phoneCoordinateValueAttrChanged")
        @JvmStatic
        fun InteracAutoDepositCoordinate.setPhoneCoordinateListener(listener: InverseBindingListener) {
            // Adds a fresh PHONE-type watcher on each call, and no earlier one is removed.
            this.binding.phoneCoordinateTextfield.editText.addTextChangedListener(
                DsdTextInputFieldOnChangeTextWatcher(
                    this.binding.phoneCoordinateTextfield.editText,
                    DsdTextInputFieldTypeEnum.PHONE,
                    listener
                )
            )
        }
    }
}
