/*
 * A TextWatcher that, after every edit, sets the field's filled flag when the text has at least
 * one character and clears it when the text is empty or null.
 */
package com.gardebex.dsd.textfield

import android.text.Editable
import android.text.TextWatcher
import com.gardebex.dsd.custom.ExtendedEditText

/**
 * Keeps the field's filled state in step with its text.
 */
internal class DsdTextInputFieldOnChangeTextWatcher(private val editText: ExtendedEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The setter refreshes the drawable state, so the field's background follows the text
        // straight away.
        editText.showFilledTextInputField = !s.isNullOrEmpty()
    }
}
