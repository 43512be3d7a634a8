package com.gardebex.dsd.textarea

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.gardebex.dsd.custom.ExtendedEditText

/**
 * Keeps the text area's filled state, and its character counter when it has one, in step with the
 * text.
 */
internal class DsdTextAreaOnChangeTextWatcher(
    private val editText: ExtendedEditText,
    private val counter: TextView?,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        counter?.text = (s?.length ?: 0).toString()
        editText.showFilledTextInputField = !s.isNullOrEmpty()
    }
}
