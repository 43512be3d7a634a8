package com.gardebex.dsd.textfield

import androidx.databinding.BindingAdapter

@BindingAdapter("dsdTextInputFieldErrorMessage")
internal fun setDsdTextInputFieldErrorMessage(inputField: DsdTextInputField, error: CharSequence?) {
    // A null error is passed on as an empty string.
    inputField.setErrorMessage(error?.toString().orEmpty())
}
