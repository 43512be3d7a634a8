/*
 * Binding adapters for the text input field: an error message setter and an integer text setter.
 */
package com.gardebex.mobile.ui.util.bindingadapter

import androidx.databinding.BindingAdapter
import com.gardebex.dsd.textfield.DsdTextInputField

@BindingAdapter("errorMessage")
fun setErrorMessage(dsdTextInput: DsdTextInputField, text: CharSequence?): DsdTextInputField {
    return dsdTextInput.apply {
        errorMessage = text?.toString()
    }
}

@BindingAdapter("android:text")
fun setOccurrences(dsdTextInput: DsdTextInputField, text: Int?) {
    text?.let {
        // A value of -1 shows an empty field and 3 shows "3". A null value leaves the current
        // text.
        dsdTextInput.text = if (text == -1) "" else text.toString()
    }
}
